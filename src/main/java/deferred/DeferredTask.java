package deferred;

import app.ads.AdsManager;
import app.dispatch.SwitchingCallback;

import callbacks.AdsReadyListener;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/**
 * Starts the ads off the main thread and hands the end of the start to the listener.
 */
public final class DeferredTask implements Runnable {
    public final AdsManager manager;
    public final WhatsWebApplication application;
    public final AdsReadyListener listener;
    public final int kind;

    public DeferredTask(AdsManager manager, WhatsWebApplication application, AdsReadyListener listener, int kind) {
        this.manager = manager;
        this.application = application;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The listener is wrapped in a SwitchingCallback, so the end of the start reaches it
        // through that wrapper, not directly.
        manager.initialize(application, null, new SwitchingCallback(listener, 15));
    }
}
