package jobs;

import app.dispatch.SwitchingCallback;
import app.holder.HeightCallback;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/**
 * Hands the ads-start event to the callback on the main thread. Kind 26: ads are off, so the event
 * carries no status (the application's main-process check runs first, as on the direct path);
 * kind 27: the event carries the SDK's initialization status held in arg.
 */
public final class CallbackJob implements Runnable {
    public final int kind;
    public final SwitchingCallback callback;
    public final Object arg;

    public CallbackJob(int kind, SwitchingCallback callback, Object arg) {
        this.kind = kind;
        this.callback = callback;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Here arg is the application, not a status. The event goes out with null after the
            // process check.
            case 26:
                ((WhatsWebApplication) this.arg).isMainProcessStrict();
                this.callback.dispatchEvent(new HeightCallback(null, 15));
                return;
            // Any kind other than 26 passes arg on unchanged as the event's payload.
            default:
                this.callback.dispatchEvent(new HeightCallback(this.arg, 15));
                return;
        }
    }
}
