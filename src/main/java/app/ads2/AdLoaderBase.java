/*
 * Loads ads in one of two setups, chosen by constructor, that share the same Object-typed fields.
 * The no-arg constructor fills those fields with maps: config to listener, request key to pending
 * retry task, and request key to connectivity-wait task. scheduleLoad, cancelTimeout and the
 * receiver methods work on those maps. The five-argument constructor instead stores Scar metadata,
 * a request factory and an error handler there, and load and sendRequest cast them back to build
 * an AdRequest and start a Google ad load. Static helpers log an ad event to Firebase Analytics
 * and compute a retry delay that grows with each retry.
 */
package app.ads2;

import bridge.AdConfig;

import app.ads.core.AdComponent;
import app.ads.core.AdConfigBase;
import app.ads.core.AdLoader;
import app.ads.core.AdRequestBase;
import app.ads.core.AdSlotState;
import tasks.ReconnectLoadTask;
import tasks.RetryLoadTask;

import adrequests.LocalAdRequest;

import ads.AdLoadCallback2;

import app.ads.AdsManager;
import app.ads3.AdRequestFactory;

import app.display.ConnectivityListener;
import app.display.NetworkChangeReceiver;
import app.display.NetworkUtil;

import remote.RemoteValues;

import ads.core.AdsCore;

import app.task.TaskScheduler;

import retry.AdsRuntimeSettings;

import tasks.AdTask;

import text.TextChecks;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AdLoaderBase {
    /**
     * Set only by the five-argument constructor; the no-arg constructor leaves it 0, so load takes
     * its default branch.
     */
    public final int adType;
    /**
     * Holds the class's simple name under the no-arg constructor and the Android Context under the
     * other; sendRequest casts it to Context.
     */
    public final Object context;
    public Object lock;
    /**
     * An ArrayMap from AdConfig to AdComponent under the no-arg constructor, the ScarAdMetadata
     * under the other; the listener methods need the first, load and sendRequest the second.
     */
    public final Object listenersByAd;
    /**
     * Maps a request key to its pending RetryLoadTask under the no-arg constructor; holds the
     * AdRequestFactory under the other.
     */
    public final Object timeouts;
    /**
     * A HashMap under the no-arg constructor and not set by the other; load and sendRequest cast
     * it to ScarAdListener.
     */
    public Object requestHolders;
    /**
     * Maps a request key to its ReconnectLoadTask under the no-arg constructor; holds the error
     * handler under the other.
     */
    public final Object receivers;

    public AdLoaderBase() {
        this.adType = 0;
        this.context = this.getClass().getSimpleName();
        this.lock = new Object();
        this.listenersByAd = new ArrayMap<>();
        this.timeouts = new HashMap();
        this.requestHolders = new HashMap();
        this.receivers = new HashMap();
    }

    public AdLoaderBase(Context context, ScarAdMetadata metadata, final Object requestFactory, IAdsErrorHandler errorHandler, int adType) {
        this.adType = adType;
        this.context = context;
        this.listenersByAd = metadata;
        this.timeouts = requestFactory;
        this.receivers = errorHandler;
    }

    /**
     * Sends one ad_android event carrying the ad name, the tail of the config URL and the event
     * name. It does nothing when analytics is off or when any argument, the URL included, is null
     * or empty. Failures while building or logging are printed and swallowed, so callers never get
     * an exception from here.
     */
    public static void logAdEvent(Context context, AdConfig config, String adName, String event) {
        if (!AdsManager.instance.analyticsEnabled.get()) {
            return;
        }

        if (context == null || config == null || TextUtils.isEmpty(adName) || TextUtils.isEmpty(config.getUrl()) || TextUtils.isEmpty(event)) {
            return;
        }

        final HashMap params = new HashMap();
        params.put("ad_name", adName);
        String adUnit = config.getUrl();
        String shortUnit = adUnit;
        // E.g. a 12-character unit keeps only its last five characters, while one of five
        // characters or fewer is sent whole.
        if (adUnit.length() > 5) {
            shortUnit = adUnit.substring(adUnit.length() - 5);
        }

        params.put("ad_unit", shortUnit);
        params.put("ad_event", event);
        // Makes sure the shared helper exists before the event is sent.
        synchronized (AdsHelper.class) {
            if (AdsHelper.helper == null) {
                AdsHelper.helper = new AdsHelper(0);
            }
        }
        // The name is a constant, so the check below always passes.
        String eventName = "ad_android";
        if (!TextUtils.isEmpty(eventName)) {
            try {
                Bundle bundle = new Bundle();
                Set entries = params.entrySet();
                Iterator iterator = entries.iterator();

                // Each value goes into the Bundle by runtime type, and the order of tests matters:
                // String comes before CharSequence and Serializable, and ArrayList before
                // Serializable, because such values match several branches. A value that matches
                // no branch is left out; here every value is a String.
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Byte) {
                        bundle.putByte(key, (Byte) value);
                    } else if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Character) {
                        bundle.putChar(key, (Character) value);
                    } else if (value instanceof Short) {
                        bundle.putShort(key, (Short) value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, (Float) value);
                    } else if (value instanceof CharSequence) {
                        bundle.putCharSequence(key, (CharSequence) value);
                    } else if (value instanceof Parcelable) {
                        bundle.putParcelable(key, (Parcelable) value);
                    } else if (value instanceof Parcelable[]) {
                        bundle.putParcelableArray(key, (Parcelable[]) value);
                    } else if (value instanceof ArrayList) {
                        bundle.putParcelableArrayList(key, (ArrayList) value);
                    } else if (value instanceof SparseArray) {
                        bundle.putSparseParcelableArray(key, (SparseArray) value);
                    } else if (value instanceof Serializable) {
                        bundle.putSerializable(key, (Serializable) value);
                    }
                }

                FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
                return;
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }

    }

    /**
     * Returns the base timeout times the growth factor raised to the slot's retry count. When the
     * settings name a valid remote key, the remote value is first written into their loadTimeout
     * field. Throws NullPointerException when no settings are set.
     */
    public static long computeTimeout(AdConfig config) {
        AdsRuntimeSettings builder = AdsManager.instance.getConfig();
        if (builder != null) {
            String delayKey = builder.reloadIntervalKey;
            if (TextChecks.isValid(delayKey)) {
                builder.loadTimeout = RemoteValues.getInstance().getLong(delayKey);
            }

            long delay = builder.loadTimeout;
            double factor = builder.loadCount;
            // Slot entry 1 carries the retry count; without it the exponent is 0 and the base
            // timeout is returned unchanged.
            AdSlotState state = config.getEntry(1);
            int retries;
            if (state != null) {
                retries = state.retryCount;
            } else {
                retries = 0;
            }

            // E.g. base 10000, factor 2 and 3 retries give 10000 * 8 = 80000; the pow result is
            // cast to long, so factor 1.5 with 3 retries gives 3, not 3.375, and so 30000.
            return delay * (long) Math.pow(factor, retries);
        } else {
            throw new NullPointerException("builder is null,please set builder");
        }
    }

    /**
     * A key with no stored task is ignored. Synchronized on this, like scheduleLoad, so a cancel
     * and a new schedule for the same key do not interleave.
     */
    public synchronized void cancelTimeout(Object key) {
        if (((HashMap) this.timeouts).get(key) != null) {
            TaskScheduler.getInstance().cancel((Runnable) ((HashMap) this.timeouts).get(key));
            ((HashMap) this.timeouts).remove(key);
        }

    }

    /**
     * Arms a delayed retry for the request under the key and replaces any earlier retry for that
     * key. If the ads runtime is not ready, it returns right after cancelling, so no retry stays
     * pending. When the device is offline and the request is not local, it also registers a
     * connectivity wait for the key, and the retry is still scheduled.
     */
    public synchronized void scheduleLoad(Context context, AdRequestBase request, Object key, AdLoadCallback2 callback) {
        this.cancelTimeout(key);
        AdsCore runtime = AdsManager.instance;
        if (!runtime.isReady()) {
            return;
        }

        // Held weakly so the pending tasks do not keep the context alive.
        WeakReference contextRef = new WeakReference(context);
        if (!NetworkUtil.isNetworkAvailable((Context) contextRef.get()) && !(request instanceof LocalAdRequest)) {
            // Drops any earlier wait for this key before the new one is stored.
            this.unregisterConnectivityReceiver(key);
            this.registerConnectivityReceiver(runtime.application, request, key, callback);
        }

        RetryLoadTask task = new RetryLoadTask(this, request, key, contextRef, callback);
        ((HashMap) this.timeouts).remove(key);
        // Only a non-null key that is not an empty string is stored and posted; otherwise the task
        // is built but never run.
        if (key != null && (!(key instanceof String) || !TextUtils.isEmpty(key.toString()))) {
            ((HashMap) this.timeouts).put(key, task);
            TaskScheduler.getInstance().postDelayed(task, computeTimeout((AdConfig) request.config));
        }
    }

    /**
     * Locks the map itself rather than this, so listener access does not wait on the synchronized
     * timeout methods. A second put for the same config replaces the first.
     */
    public void putListener(AdConfig config, AdComponent component) {
        synchronized ((ArrayMap) this.listenersByAd) {
            ((ArrayMap) this.listenersByAd).put(config, component);
        }

    }

    /**
     * Returns null when no component is stored for the config.
     */
    public AdComponent getListener(AdConfig config) {
        synchronized ((ArrayMap) this.listenersByAd) {
            AdComponent component = (AdComponent) ((ArrayMap) this.listenersByAd).get(config);
            return component;
        }
    }

    /**
     * Installs the given listener before sending, so it is in place when the load reports back; a
     * null listener keeps the current one. The branch here follows the adType field, while
     * sendRequest picks the load API from getAdType().
     */
    public void load(IScarLoadListener listener) {
        // adType selects which request factory builds the request.
        switch (this.adType) {
            case 1: {
                // Type 1 leaves request building to the factory.
                String adString = ((ScarAdMetadata) this.listenersByAd).getAdString();
                AdRequest request = ((AdRequestFactory) this.timeouts).buildRequest(adString);
                if (listener != null) {
                    ((ScarAdListener) this.requestHolders).setLoadListener(listener);
                }

                this.sendRequest(request);
                return;
            }
            default: {
                String adString = ((ScarAdMetadata) this.listenersByAd).getAdString();
                AdRequestFactory factory = (AdRequestFactory) this.timeouts;
                AdRequest request;
                // Both builds set the factory's request agent and the same AdMob extras bundle;
                // the ad string is added only when it is non-empty.
                if (adString.isEmpty()) {
                    AbstractAdRequestBuilder builder = (AdRequest.Builder) new AdRequest.Builder()
                            .setRequestAgent((String) factory.adSettings.target);
                    Bundle extras = new Bundle();
                    extras.putString("query_info_type", "requester_type_5");
                    request = ((AdRequest.Builder) builder.addNetworkExtrasBundle(AdMobAdapter.class, extras))
                            .build();
                } else {
                    AbstractAdRequestBuilder builder = (AdRequest.Builder) new AdRequest.Builder()
                            .setRequestAgent((String) factory.adSettings.target);
                    Bundle extras = new Bundle();
                    extras.putString("query_info_type", "requester_type_5");
                    request = ((AdRequest.Builder) builder.addNetworkExtrasBundle(AdMobAdapter.class, extras))
                            .setAdString(adString).build();
                }
                if (listener != null) {
                    ((ScarAdListener) this.requestHolders).setLoadListener(listener);
                }

                this.sendRequest(request);
            }
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onRequestStarted(AdConfig config) {
    }

    /**
     * Stores a ReconnectLoadTask for the key so a load can resume when the network returns. With a
     * non-null context and key, the task also goes into the NetworkUtil listener map shared by all
     * loaders. The task is kept in this loader's receivers map even when the context or key is
     * null.
     */
    public void registerConnectivityReceiver(Context context, AdRequestBase request, Object key, AdLoadCallback2 callback) {
        WeakReference contextRef = new WeakReference(context);
        ReconnectLoadTask task = new ReconnectLoadTask(this, request, key, contextRef, callback);
        if (context != null && key != null) {
            NetworkUtil.listeners.put(key, task);
            // One CONNECTIVITY_CHANGE receiver on the application context serves every loader; it
            // is created and registered only while none is stored.
            if (NetworkUtil.callback == null) {
                NetworkChangeReceiver receiver = new NetworkChangeReceiver();
                receiver.listener = null;
                NetworkUtil.callback = receiver;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                NetworkUtil.callback.listener = new ConnectivityListener();
                context.getApplicationContext().registerReceiver(NetworkUtil.callback, filter);
            }
        }
        ((HashMap) this.receivers).put(key, task);
    }

    /**
     * Returns null when the config had no component.
     */
    public AdComponent removeListener(AdConfig config) {
        synchronized ((ArrayMap) this.listenersByAd) {
            AdComponent component = (AdComponent) ((ArrayMap) this.listenersByAd).remove(config);
            return component;
        }
    }

    /**
     * When the task, the application context and a shared listener entry all exist, the key is
     * added to NetworkUtil.removedIds instead of being taken out of the shared map here. The local
     * entry is removed in either case, and a key that was never registered is ignored.
     */
    public synchronized void unregisterConnectivityReceiver(Object key) {
        if (((HashMap) this.receivers).get(key) != null) {
            Context appContext = AdsManager.instance.application;
            AdTask task = (AdTask) ((HashMap) this.receivers).get(key);
            if (appContext != null && task != null) {
                HashMap callbacks = NetworkUtil.listeners;
                if (callbacks.containsKey(key)) {
                    NetworkUtil.removedIds.add(key);
                    if (callbacks.size() == 0) {
                        NetworkChangeReceiver receiver = NetworkUtil.callback;
                        if (receiver != null) {
                            receiver.listener = null;
                            appContext.getApplicationContext().unregisterReceiver(NetworkUtil.callback);
                            NetworkUtil.callback = null;
                        }
                    }
                }
            }

            ((HashMap) this.receivers).remove(key);
        }

    }

    /**
     * Picks the load API in sendRequest: 1 is app open, 6 is rewarded interstitial, and any other
     * value is rewarded.
     */
    public abstract int getAdType();

    public abstract AdConfigBase getAdConfig();

    /**
     * Hands the built request to the Google ad load of this loader's ad type, for the metadata's ad
     * unit; the stored listener hears how the load ends.
     */
    public void sendRequest(AdRequest request) {
        String adUnitId = ((ScarAdMetadata) this.listenersByAd).getAdUnitId();
        ScarAdListener adListener = (ScarAdListener) this.requestHolders;
        switch (this.getAdType()) {
            case 1:
                AppOpenAd.load((Context) this.context, adUnitId, request, adListener.getAppOpenAdLoadCallback());
                return;
            case 6:
                RewardedInterstitialAd.load((Context) this.context, adUnitId, request, adListener.getRewardedInterstitialAdLoadCallback());
                return;
            default:
                RewardedAd.load((Context) this.context, adUnitId, request, adListener.getRewardedAdLoadCallback());
        }
    }
}
