package tasks;

import ads.AdLoadCallback2;

import app.ads.core.AdRequestBase;
import app.ads2.AdLoaderBase;

import java.lang.ref.WeakReference;

/**
 * The backed-off retry of a failed load: once its delay has passed it drops its timeout entry and
 * loads again.
 */
public final class RetryLoadTask extends AdTask {
    public RetryLoadTask(AdLoaderBase loader, AdRequestBase request, Object key, WeakReference contextRef, AdLoadCallback2 callback) {
        super(loader, request, key, contextRef, callback);
    }

    @Override
    public final void run() {
        // The timeout entry is dropped before reloading, so the key is free while the new load
        // runs.
        this.loader.cancelTimeout(this.key);
        reload();
    }
}
