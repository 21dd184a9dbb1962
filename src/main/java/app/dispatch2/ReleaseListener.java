package app.dispatch2;

import connectivity.NetworkStateListener;
import connectivity.RequestRegistry;

/**
 * Restarts the tracked requests of its request manager once the connection comes back.
 */
public final class ReleaseListener implements NetworkStateListener {

    public final RequestManager service;
    public final RequestRegistry callback;

    public ReleaseListener(RequestManager service, RequestRegistry callback) {
        this.service = service;
        this.callback = callback;
    }

    /**
     * Restarts are done only when success is true; a lost connection is left alone.
     */
    @Override
    public final void onStateChanged(boolean success) {
        if (success) {
            // Holds the manager's lock so the restart does not overlap other changes made under
            // that lock.
            synchronized (service) {
                callback.restartRequests();
            }
        }
    }
}
