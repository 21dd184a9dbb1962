package app.flow;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/**
 * Kind 0 waits until the application has its remote config and then reads the force_upgrade
 * value into the provider, which reports to the callback.
 */
public final class StoreAction implements Runnable {
    public final int kind;
    public final TextProvider provider;
    public final AdLoadCallback2 callback;

    public StoreAction(int kind, TextProvider provider, AdLoadCallback2 callback) {
        this.kind = kind;
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void run() {
        WhatsWebApplication application = WhatsWebApplication.instance;
        // The application is null until it is created; report the failure at once rather than
        // wait.
        if (application == null) {
            callback.onFailure();
            return;
        }
        // The read is put off until the remote config is ready; kind 0 of UpgradeCallback does it.
        application.postWhenReady(new UpgradeCallback(0, provider, callback));
    }
}
