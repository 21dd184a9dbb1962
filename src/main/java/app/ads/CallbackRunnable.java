/*
 * Runnable that AdsManager posts to the main thread to send a null-status HeightCallback to the
 * callback. Kind 0 comes from the SDK failure path and kind 1 from the other paths, but both kinds
 * dispatch the same event.
 */
package app.ads;

import app.dispatch.SwitchingCallback;

import app.holder.HeightCallback;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final SwitchingCallback callback;

    public CallbackRunnable(SwitchingCallback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.dispatchEvent(new HeightCallback(null, 15));
                break;
            default:
                this.callback.dispatchEvent(new HeightCallback(null, 15));
                break;
        }
    }
}
