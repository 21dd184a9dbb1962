package tasks;

import ads.web.NativeAdLoadCallback;
import ads.web.NativeAdLoadListener;
import ads.web.NativeAdManager;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/**
 * Kind 29 (first = the house-ad manager, second = the application, third = the load callback):
 * loads the house ads once the start-up's remote config fetch has ended. While the fetch runs, the
 * listener waits among the application's pending listeners; afterwards it is told at once
 * whether the fetch succeeded (startupPhase 1) or failed.
 */
public final class IndexedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public IndexedTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WhatsWebApplication application = (WhatsWebApplication) this.second;
        NativeAdLoadListener listener = new NativeAdLoadListener((NativeAdManager) this.first, application, (NativeAdLoadCallback) this.third);
        // The phase check and the add share the application's lock; startupPhase must leave 0
        // under that same lock, or a listener added in between is never told.
        synchronized (application) {
            if (application.startupPhase == 0) {
                application.pendingListeners.add(listener);
                return;
            }
        }
        // Read after the lock; the phase is past 0 here, and any value other than 1 counts as a
        // failure.
        if (application.startupPhase == 1) {
            listener.onFetchSucceeded();
        } else {
            listener.onFetchFailed();
        }
    }
}
