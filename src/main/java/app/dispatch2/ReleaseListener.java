/*
 * Reacts to connectivity changes for one request manager. A true signal restarts the tracker's
 * requests under the manager's monitor, and a false signal does nothing.
 */
package app.dispatch2;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.manager.RequestTracker;

/**
 * Restarts the tracked requests of its request manager once the connection comes back.
 */
public final class ReleaseListener implements ConnectivityListener {

    public final RequestManager service;
    public final RequestTracker callback;

    public ReleaseListener(RequestManager service, RequestTracker callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onConnectivityChanged(boolean success) {
        if (success) {
            // Synchronizing on the manager keeps the restart from overlapping any other block that
            // locks the same manager object.
            synchronized (service) {
                callback.restartRequests();
            }
        }
    }
}
