/*
 * Bridges a config fetch outcome to ConfigLoadTask on a background thread. Success loads the
 * freshly fetched config (mode 0), and failure falls back to the cached copy (mode 1).
 */
package ads.web;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import app.executor.TaskExecutor;
import fetch.ConfigFetchListener;

public final class NativeAdLoadListener implements ConfigFetchListener {

    public final NativeAdManager manager;
    public final WhatsWebApplication app;
    /**
     * Not final because ConfigResultTask clears it after the first delivery.
     */
    public NativeAdLoadCallback callback;

    public NativeAdLoadListener(NativeAdManager manager, WhatsWebApplication app, NativeAdLoadCallback callback) {
        this.manager = manager;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public final void onFetchFailed() {
        // The listener leaves the application's pending list, under the application's monitor,
        // before any loading starts.
        synchronized (app) {
            this.app.pendingListeners.remove(this);
        }
        TaskExecutor.getInstance().runInBackground(new ConfigLoadTask(this, 1));
    }

    @Override
    public final void onFetchSucceeded() {
        synchronized (app) {
            this.app.pendingListeners.remove(this);
        }
        TaskExecutor.getInstance().runInBackground(new ConfigLoadTask(this, 0));
    }
}
