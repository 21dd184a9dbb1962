package app.ads.support;

import app.appopen.AppOpenManager;
import app.ads.core.AdDialogHolder;
import app.media.MediaHost;
import app.media.util.AdListenerWrapper;

/**
 * Ends a shown app-open ad a moment after it closed: the closing dialog is dismissed, the manager is
 * no longer busy, and the host hears whether the ad was shown.
 */
public final class DelayedAdTask implements Runnable {
    public final AdListenerWrapper wrapper;
    public final AdDialogHolder holder;
    public final MediaHost host;
    public final boolean shown;
    public final int kind;

    public DelayedAdTask(AdListenerWrapper wrapper, AdDialogHolder holder, MediaHost host, boolean shown, int kind) {
        this.wrapper = wrapper;
        this.holder = holder;
        this.host = host;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The dialog may already be closed or never shown, so only a showing one is dismissed.
        if (holder.dialog != null && holder.dialog.isShowing()) {
            holder.dialog.dismiss();
        }
        ((AppOpenManager) wrapper.lock).busy = false;
        // busy is cleared before the host hears the result, so the host finds the manager free.
        if (host != null) {
            host.onResult(shown);
        }
    }
}
