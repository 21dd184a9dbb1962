package app.bridge;

import app.ads.AdsManager;
import app.ads.core.AdConfigBase;

import retry.AdsRuntimeSettings;

import java.util.ArrayList;

/**
 * Settings of the banner ads: the slots loaded in turn at start (requests), how long to wait
 * before loading a slot again (timeoutMs), the delay of the next queued load (loadDelay), whether
 * the manager attaches and removes the banner views itself (manageViews), and how banners hidden
 * under popups or an open drawer are handled (overlayMode, 0 = not at all).
 */
public final class AdsSettings extends AdConfigBase {
    public final ArrayList requests = new ArrayList();
    public long timeoutMs;
    public long loadDelay;
    /**
     * True by default, so the manager attaches and removes banner views unless turned off.
     */
    public boolean manageViews = true;
    /**
     * Zero by default, so banners under popups or an open drawer are left as they are.
     */
    public int overlayMode;
    /** Which popup checks run on each draw of a banner's window (0 none, 1 all, 2 drawer, 3 windows, 4 keyboard). */
    public int popupHideMode;

    /**
     * A shown banner is refreshed after the runtime's refresh interval, which the start-up reads
     * from the stored remote value.
     */
    public long getRefreshInterval() {
        AdsRuntimeSettings settings = AdsManager.instance.getConfig();
        // Falls back to 60000 ms, one minute, while the runtime settings are not loaded.
        return settings != null ? settings.refreshInterval : 60000L;
    }
}
