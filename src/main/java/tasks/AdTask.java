package tasks;

import android.content.Context;

import ads.AdLoadCallback2;

import app.ads.core.AdRequestBase;
import app.ads2.AdLoaderBase;
import app.ads2.BaseAdLoader;
import app.ads2.BaseAdManager;
import app.bridge.AdRequestData;

import java.lang.ref.WeakReference;

/**
 * A load of one request that a loader runs again later, keyed as the loader keys its timeouts and
 * connectivity receivers. Full-screen loaders load the request anew; banner managers load it with
 * the banner's callback.
 */
public abstract class AdTask implements Runnable {
    public final AdLoaderBase loader;
    public final AdRequestBase request;
    public final Object key;
    public final WeakReference contextRef;
    public final AdLoadCallback2 callback;

    public AdTask(AdLoaderBase loader, AdRequestBase request, Object key, WeakReference contextRef, AdLoadCallback2 callback) {
        this.loader = loader;
        this.request = request;
        this.key = key;
        this.contextRef = contextRef;
        this.callback = callback;
    }

    /**
     * Nothing is loaded once the context is gone.
     */
    public final void reload() {
        // The weak reference keeps a pending load from holding the context alive.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return;
        }
        // Only these two loader types reload; any other loader does nothing.
        if (this.loader instanceof BaseAdLoader) {
            ((BaseAdLoader) this.loader).performLoad(context.getApplicationContext(), this.request, null);
        } else if (this.loader instanceof BaseAdManager) {
            ((BaseAdManager) this.loader).loadAd(context.getApplicationContext(), (AdRequestData) this.request, this.callback);
        }
    }
}
