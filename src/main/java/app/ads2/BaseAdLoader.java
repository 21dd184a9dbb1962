/*
 * Shared loading logic for ad loaders that cache one loaded component per AdConfig and track a
 * state code on the config. Callers enter through loadOrQueue, loadAdWithContext or loadAd; each
 * path either forces a load or asks needsReload whether one is required. A load goes through
 * createRequest and performLoad, supplied by subclasses; otherwise a callback is parked in
 * pendingCallback while the state is 0, or gets the cached component at once. AdLoadListener and
 * FullScreenAdCallback later update the state and the cache that isAdReady and isAdAvailable read.
 * Static fields record, across all loaders, whether a full-screen ad is showing and when one last
 * ended.
 */
package app.ads2;

import app.ads.AdsManager;
import bridge.AdConfig;
import app.ads.core.AdCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdComponent;
import app.ads.core.AdRequestBase;
import app.ads.core.AdSlotState;
import app.lifecycle.AdEvent;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.gms.ads.AdLoadCallback;

import java.lang.ref.WeakReference;

public abstract class BaseAdLoader extends AdLoaderBase implements AdLoader {
    /**
     * Set by FullScreenAdCallback on show and cleared on dismiss or failed show.
     */
    public static boolean fullScreenShowing;
    public static long lastShownTime;
    /**
     * Holds at most one waiting callback; a newer one replaces the older.
     */
    public AdCallback pendingCallback = null;
    /**
     * Maps each AdConfig to its load callback; every access synchronizes on the map itself.
     */
    public final ArrayMap loadCallbacks = new ArrayMap();

    /**
     * The argument is ignored; any waiting callback fails with code 19 and the slot is emptied.
     */
    public final void clearPending(int unused) {
        AdCallback callback = this.pendingCallback;
        if (callback != null) {
            callback.onFailure(new AdEvent(19));
        }
        this.pendingCallback = null;
    }

    public final AdLoadCallback getCachedCallback(AdConfig config) {
        synchronized (this.loadCallbacks) {
            return (AdLoadCallback) this.loadCallbacks.get(config);
        }
    }

    public final void putCallback(AdConfig config, AdLoadListener listener) {
        synchronized (this.loadCallbacks) {
            this.loadCallbacks.put(config, listener);
        }
    }

    public final AdLoadCallback removeCallback(AdConfig config) {
        synchronized (this.loadCallbacks) {
            return (AdLoadCallback) this.loadCallbacks.remove(config);
        }
    }

    public final void loadAdWithContext(Context context, AdConfig config, AdCallback callback) {
        // Holds the lock inherited from AdLoaderBase for the whole check and load start.
        synchronized (this.lock) {
            WeakReference contextRef = new WeakReference(context);
            // A cleared context, null config or empty ad unit URL fails the callback with a null
            // event and starts nothing.
            if (contextRef.get() == null ||
                    config == null ||
                    TextUtils.isEmpty(config.getUrl())) {
                if (callback != null) {
                    callback.onFailure(null);
                }
                return;
            }
            AdCallback wrappedCallback = callback;
            // Passes forceReload true, so cached state is ignored, and hands over the application
            // context.
            this.loadAdInternal(
                    ((Context) contextRef.get()).getApplicationContext(),
                    config,
                    true,
                    wrappedCallback);
        }
    }

    public final void loadOrQueue(Context context,
                                  AdConfig config, AdCallback callback) {
        WeakReference contextRef = new WeakReference(context);

        // Same validation as loadAdWithContext, done here without taking the lock.
        if (contextRef.get() == null ||
                config == null ||
                TextUtils.isEmpty(config.getUrl())) {
            if (callback != null)
                callback.onFailure(null);
            return;
        }
        // Load right away if the ad needs to be (re)loaded
        if (needsReload(config)) {
            // A needed reload goes through loadAdWithContext, which forces it.
            loadAdWithContext((Context) contextRef.get(),
                    config,
                    callback);
        } else if (config.getState() == 0) {
            // State 0 with no reload needed: the callback waits for the current load.
            this.pendingCallback = callback;
        } else if (callback != null) {
            // Any other state gets the cached component right away.
            callback.onLoaded(getListener(config));
        }
    }

    public final boolean isAdAvailable(AdConfig config) {
        AdComponent listener = getListener(config);
        boolean keyEmpty = TextUtils.isEmpty(config.getUrl());
        boolean ready = false;
        // Ready needs a non-empty ad unit URL, a cached component, state 1 and slot entry 1 either
        // absent or not expired.
        if (!keyEmpty && getListener(config) != null && config.getState() == 1) {
            AdSlotState slotState = config.getEntry(1);
            if (slotState != null ? !slotState.isExpired() : true) {
                ready = true;
            }
        }
        return ready;
    }

    public boolean isAdReady(AdConfig config) {
        AdComponent listener = getListener(config);
        boolean ready = false;
        // Same test as isAdAvailable without the URL check.
        if (listener != null && config.getState() == 1) {
            AdSlotState slotState = config.getEntry(1);
            if (slotState != null ? !slotState.isExpired() : true) {
                ready = true;
            }
        }
        return ready;
    }

    public final boolean needsReload(AdConfig config) {
        if (config != null) {
            AdSlotState slotState = config.getEntry(1);
            if (slotState != null) {
                int status = slotState.state;
                // Entry state -1 or 2, or an expired entry, always forces a reload.
                if (status == -1 || status == 2 || slotState.isExpired()) {
                    return true;
                }
            }
        }

        // Without such an entry, a reload is needed only when the state is not 0 and nothing is
        // cached: state -1 after a show with the component removed gives true, state 1 with a
        // cached component gives false.
        return (config.getState() == 0 || getListener(config) != null)
               ? false : true;
    }

    @Override
    public final void loadAd(Context context, AdConfig config, AdCallback callback) {
        // Not forced, and the context is used as passed rather than its application context.
        loadAdInternal(context, config, false, callback);
    }

    public final void loadAdInternal(Context context, AdConfig config, boolean forceReload,
                                     AdCallback adCallback) {
        // With ads disabled by AdsManager the callback fails with a null event.
        if (!AdsManager.instance.canLoadAds()) {
            if (adCallback != null) {
                adCallback.onFailure(null);
            }
            return;
        }
        // A cached or in-progress ad is reused: state 0 parks the callback, any other state
        // returns the cached component.
        if (!forceReload && !needsReload(config)) {
            if (config.getState() == 0) {
                this.pendingCallback = adCallback;
            } else if (adCallback != null) {
                adCallback.onLoaded(getListener(config));
            }
            return;
        }
        performLoad(context,
                createRequest(config, forceReload),
                adCallback);
    }

    /**
     * Subclasses build the request; forceReload is true on paths that must fetch a new ad.
     */
    public abstract AdRequestBase createRequest(AdConfig config, boolean forceReload);

    /**
     * Subclasses start the actual SDK load for the request.
     */
    public abstract void performLoad(Context context, AdRequestBase request, AdCallback callback);

}
