package openad;

import app.ads.core.AdConfigBase;
import app.listener.CallbackHandler;

import factory.AdFactory;

import gating.ShowGate;

/**
 * Settings of the app open ad: the remote switch key, the layouts of its loading screen, the
 * least time between two ads, and what may hold back or answer a show.
 */
public final class OpenAdConfig extends AdConfigBase {
    /**
     * Name of the remote config switch that turns the open ad on or off.
     */
    public String switchKey;
    public int layoutId;
    public int headerLayoutRes;
    /** The theme of the app-open loading and closing dialogs. */
    public int dialogText;
    public long interval;
    public int closeDescriptionRes;
    public AdFactory factory;
    /** Whether the pending open ad is shown when its dialog comes up. */
    public boolean autoShow;
    /** The placement name that an automatic show is logged under. */
    public String placement;
    public CallbackHandler callbackHandler;
    /**
     * May hold back a show; a ShowRequest with bypassGate set skips it.
     */
    public ShowGate showGate;
    /** How long a loaded open ad stays usable. */
    public long expiryMillis = 14040000L;
    /** -1 shows the loading screen as a full-screen window. */
    public int windowMode;
}
