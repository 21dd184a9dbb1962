package app.tasks;

import app.ads.core.AdDialogHolder;
import app.ads5.AdEventSink;

/**
 * Ends a shown interstitial a moment after its closing dialog came up: the dialog is dismissed and
 * the sink hears whether the ad was shown.
 */
public final class DialogShowTask implements Runnable {
    public final AdDialogHolder holder;
    public final AdEventSink sink;
    public final boolean shown;
    public final int kind;

    public DialogShowTask(AdDialogHolder holder, AdEventSink sink, boolean shown, int kind) {
        this.holder = holder;
        this.sink = sink;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (holder.dialog != null && holder.dialog.isShowing()) {
            holder.dialog.dismiss();
        }
        if (sink != null) {
            sink.onResult(shown);
        }
    }
}
