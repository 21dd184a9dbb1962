package tasks;

import ads.AdLoadCallback2;

import app.ads.core.AdRequestBase;
import app.ads2.AdLoaderBase;

import java.lang.ref.WeakReference;

/**
 * Loads a request that failed while offline as soon as the network is back; the pending backed-off
 * retry and the connectivity receiver of its key are dropped first.
 */
public final class ReconnectLoadTask extends AdTask {
    public ReconnectLoadTask(AdLoaderBase loader, AdRequestBase request, Object key, WeakReference contextRef, AdLoadCallback2 callback) {
        super(loader, request, key, contextRef, callback);
    }

    @Override
    public final void run() {
        // Both are dropped before reloading, so the backed-off retry cannot load a second time and
        // the receiver does not fire again.
        this.loader.cancelTimeout(this.key);
        this.loader.unregisterConnectivityReceiver(this.key);
        reload();
    }
}
