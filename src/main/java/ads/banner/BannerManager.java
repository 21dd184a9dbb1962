/*
 * Singleton that loads, caches, shows, hides and destroys AdMob banner views, keyed by slot and by
 * container tag. startLoad serves a queue under the empty tag with BannerAdListener. requestBanner
 * serves tagged containers with WeakAdListener: it first lets NativeAdManager try items through
 * BannerLoader, then reuses a ready banner, starts a new load, or waits for a running one. Per
 * slot, priority is set to 0 just before loadAd, to 1 on load and to 2 on failure, and these
 * values decide each branch. Several map updates run inside synchronized blocks on lock or on
 * this.
 */
package ads.banner;

import app.ads.AdsManager;

import app.ads2.AdLoaderBase;
import app.ads2.BaseAdManager;
import app.ads2.QueueDrainer;

import app.bridge.AdManager;
import app.bridge.AdRequestData;
import app.bridge.AdsSettings;
import app.bridge.BaseAdRequest;

import ads.AdContainerView;
import ads.AdLoadCallback2;

import bridge.AdConfig;

import app.ads.core.AdCallback;
import app.ads.core.AdConfigBase;
import app.ads.core.AdRequestBase;
import app.ads.core.AdRequestHandler;
import app.ads.core.AdSlotState;
import ads.core.AdsCore;

import counter.AdCounter;

import app.tasks.ShowAdRunnable;

import app.ui.AdSizeFactory;


import ads.web.NativeAdManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class BannerManager extends BaseAdManager implements AdManager {
    public static final BannerManager INSTANCE;
    /**
     * Values the shown code assigns: -1 at start and after hide or destroy, 3 when a banner is
     * ready, and 7 when BannerLoader hands items to an adapter.
     */
    public int state;

    static {
        BannerManager manager = new BannerManager();
        manager.state = -1;
        INSTANCE = manager;
    }

    /**
     * True only when adView is the first AdView child of the container and that container is its
     * parent; a second AdView in the same container counts as not attached.
     */
    public static boolean isAttached(ViewGroup container, AdView adView) {
        boolean attached;
        if (container != null && adView != null && findAdView(container) == adView && adView.getParent() != null && adView.getParent() == container) {
            attached = true;
        } else {
            attached = false;
        }

        return attached;
    }

    /**
     * Returns the first direct child that is an AdView, or null for a null or empty group; nested
     * children are not searched.
     */
    public static AdView findAdView(ViewGroup g) {
        if (g != null && g.getChildCount() > 0) {
            int c = g.getChildCount();

            for(int i = 0; i < c; ++i) {
                View v = g.getChildAt(i);
                if (v instanceof AdView) {
                    return (AdView)v;
                }
            }
        }

        return null;
    }

    public static AdsSettings getAdsSettings() {
        return AdsManager.instance.getConfig().adsSettings;
    }

    /**
     * Loads one banner for the queue under the empty tag. Disabled ads, a null request, a null
     * slot or an empty URL each end in callback.onLoadFailed(null), and a slot without a URL is
     * also set to priority 2.
     */
    @Override
    public final void startLoad(BaseAdRequest baseRequest, QueueDrainer callback) {
        AdsCore instance = AdsManager.instance;
        if (instance.isEnabled()) {
            getAdsSettings();
            if (baseRequest != null) {
                BannerRequest request = new BannerRequest(baseRequest.slot, baseRequest.getConfig());
                instance.getConfig();
                AdView view;
                if (request.slot != null && !TextUtils.isEmpty(request.slot.getUrl())) {
                    BannerHolder holder = (BannerHolder) this.findOrCreateHolder(request.slot, "");
                    if (holder == null) {
                        view = null;
                    } else {
                        view = holder.adView;
                    }

                    // a loaded banner younger than the cache time is reused
                    if (view != null && this.getPriority(request.slot, "") == 1) {
                        long currentTime = System.currentTimeMillis();
                        AdSlotState slotState = request.slot.getEntry(1);
                        // If entry 1 is missing, lastLoadTime is -1 and timeDiff becomes now + 1,
                        // far above 3000000, so a banner with no recorded load time is never
                        // reused.
                        long lastLoadTime = slotState != null ? slotState.stateTime : -1L;
                        long timeDiff = currentTime - lastLoadTime;
                        getAdsSettings();
                        if (timeDiff < 3000000L) {
                            this.state = 3;
                            callback.onAdReady(holder);
                            return;
                        }
                    }

                    synchronized (this.lock) {
                        // Priority 0 means a load for this slot is already in flight, so a second
                        // request is refused at once.
                        if (this.getPriority(request.slot, "") == 0) {
                            callback.onLoadFailed(null);
                            return;
                        }

                        AdConfig config = request.slot;
                        AdSlotState slotState = config.getEntry(1);
                        if (slotState != null) {
                            ((SparseArray) config.primary).put(1, slotState);
                        }

                        // A fresh listener replaces any listener on a reused view, so this call's
                        // callback and request receive the result.
                        BannerAdListener listener = new BannerAdListener(this, callback, request);
                        if (view != null) {
                            view.setAdListener(listener);
                        }

                        // A new AdView is built from the application context only when none
                        // exists; it is sized from the request's counter config, and an existing
                        // holder is kept and just given the new view.
                        if (view == null) {
                            view = new AdView(instance.application.getApplicationContext());
                            view.setAdSize(AdSizeFactory.toAdSize(request.getConfig()));
                            view.setAdUnitId(request.slot.getUrl());
                            view.setAdListener(listener);
                            if (holder == null) {
                                holder = new BannerHolder(view);
                            } else {
                                holder.adView = view;
                            }
                        }

                        // The holder is registered and priority set to 0 before loadAd, so any
                        // callback from this load finds the slot already marked as loading.
                        this.registerComponent(request.slot, "", holder);
                        this.setPriority(request.slot, "", 0);
                        request.slot.setLastTime(System.currentTimeMillis());
                        this.cancelPendingLoad(request.slot);
                        AdRequest.Builder adBuilder = new AdRequest.Builder();
                        getAdsSettings();
                        AdRequest adRequest = adBuilder.setHttpTimeoutMillis(60000).build();

                        view.loadAd(adRequest);
                        return;
                    }
                }

                if (request.slot != null) {
                    this.setPriority(request.slot, "", 2);
                }

                callback.onLoadFailed(null);
                return;
            }
        }

        callback.onLoadFailed(null);
    }

    /**
     * Shows the banner bound to a tagged container; with ads disabled the container is set to GONE
     * (8). Reuse needs a load within the refresh interval, priority 1, no refresh due and this tag
     * being the slot's active tag. Every other case re-requests the banner.
     */
    @Override
    public final void showBanner(ViewGroup container) {
        AdsCore instance = AdsManager.instance;
        if (!instance.isEnabled()) {
            if (container != null) {
                container.setVisibility(8);
            }

        } else if (container != null && container.getTag() != null) {
            NativeAdManager registry = NativeAdManager.instance;
            if (NativeAdManager.hasAdView(container)) {
                registry.showAds(container);
            }

            this.loadAdInto(container);
            // This tag string keys the state, binding and adapter lookups below; untagged
            // containers are ignored.
            String tag = container.getTag().toString();
            this.setState(tag, 1);
            this.showAdIfReady(container, tag);
            AdRequestData binding = this.getBindingByTag(tag);
            if (binding != null) {
                // The container is held weakly; destroyBanner later clears its tag through this
                // reference.
                binding.containerRef = new WeakReference<>(container);
                BannerHolder holder = (BannerHolder) this.findOrCreateHolder((AdConfig) binding.first, tag);
                AdRequestHandler current = null;
                AdView view;
                if (holder == null) {
                    view = null;
                } else {
                    view = holder.adView;
                }

                if (view != null) {
                    view.resume();
                }

                getAdsSettings();
                getAdsSettings();
                long now = System.currentTimeMillis();
                AdSlotState slotState = ((AdConfig) binding.first).getEntry(1);
                boolean refresh;
                // With no entry 1 the load time counts as 0, which forces a refresh. Example:
                // stamped at 1000, interval 600 and now 1500 gives 500 ≤ 600, so with priority 1
                // and no refresh due the banner is not refreshed.
                if (now - (slotState != null ? slotState.stateTime : 0L) <= getAdsSettings().getRefreshInterval()
                        && this.getPriority((AdConfig) binding.first, tag) == 1 && !this.isRefreshDue(binding)) {
                    refresh = false;
                } else {
                    refresh = true;
                }

                String activeTag = this.getTagOf((AdConfig) binding.first);
                synchronized (this) {
                    Reference ref = this.callbackRef;
                    if (ref != null) {
                        current = (AdRequestHandler) ref.get();
                    }
                }

                // When the weakly held callback is not this tag's adapter, it is replaced, so load
                // results reach the container being shown.
                if (current != this.getAdapterByTag(tag)) {
                    this.setCallback((AdLoadCallback2) this.getAdapterByTag(tag));
                }

                if (tag.equals(activeTag)) {
                    // Priority 0 means a load is in flight, so nothing is changed here.
                    if (this.getPriority((AdConfig) binding.first, tag) == 0) {
                        return;
                    }

                    if (!refresh) {
                        if (isAttached(container, view)) {
                            return;
                        }

                        // A loaded view that is missing from this container is handled only when
                        // the container holds no AdView at all. The load chain then continues
                        // unless a load callback is already registered, and a ShowAdRunnable is
                        // posted to the container's queue. If another AdView is present, nothing
                        // changes.
                        if (findAdView(container) == null) {
                            if (this.getPriority((AdConfig) binding.first, tag) == 1) {
                                AdConfig slot = (AdConfig) binding.first;
                                if (this.loadCallbacks.get(slot) == null) {
                                    this.cancelTimeout(tag);
                                    this.unregisterConnectivityReceiver(tag);
                                    this.loadAd(instance.application.getApplicationContext(), binding, (AdLoadCallback2) this.getAdapterByTag(tag));
                                }

                                container.post(new ShowAdRunnable(this, tag, view, container, 5));
                            }

                            return;
                        }
                    }
                }

                // The container becomes the slot's active tag and requestBanner runs as a reshow,
                // with forceReload set when the banner is stale.
                this.setTag2((AdConfig) binding.first, tag);
                binding.forceReload = refresh;
                binding.isReshow = true;
                this.requestBanner(container.getContext(), binding, (AdLoadCallback2) this.getAdapterByTag(tag));
            }
        }
    }

    /**
     * Pauses the bound banner, strips AdView children from the container and resets state to -1;
     * the holder stays registered, so showBanner can reattach the view.
     */
    @Override
    public final void hideBanner(ViewGroup container) {
        if (container != null && container.getTag() != null) {
            String tag = container.getTag().toString();
            this.setState(tag, 2);
            AdRequestData binding = this.getBindingByTag(tag);
            if (binding != null) {
                BannerHolder holder = (BannerHolder) this.findOrCreateHolder((AdConfig) binding.first, tag);
                BaseAdView view;
                if (holder == null) {
                    view = null;
                } else {
                    view = holder.adView;
                }

                if (view != null) {
                    view.pause();
                }

                this.setTag2((AdConfig) binding.first, tag);
                getAdsSettings();
                this.removeAdViews(container);
                synchronized (this.lock) {
                    // A FALSE entry marks a request made while no banner was ready; dropping it
                    // here stops a later impression from logging ShowedLoading.
                    if (((HashMap) this.requestHolders).get((AdConfig) binding.first) != null && Boolean.FALSE.equals(((HashMap) this.requestHolders).get((AdConfig) binding.first))) {
                        ((HashMap) this.requestHolders).remove((AdConfig) binding.first);
                    }
                }

                NativeAdManager.instance.stopRefresh(container);
                this.state = -1;
            }
        }
    }

    @Override
    public final void initialize(Context context, AdRequestBase request, AdRequestHandler callback) {
        this.requestBanner(context, (AdRequestData) request, (AdLoadCallback2) callback);
    }

    @Override
    public final AdConfigBase getAdConfig() {
        return getAdsSettings();
    }

    @Override
    public final int getAdType() {
        throw null;
    }

    @Override
    public final void loadBannerInActivity(Activity activity, AdContainerView container, AdConfig slot, String tag, AdCounter config, AdLoadCallback2 callback) {
        this.requestBanner(activity, new AdRequestData(slot, tag, container, config, container), callback);
    }

    /**
     * Always builds a new AdView, replaces the slot's holder with it and starts a load at priority
     * 0. The slot's secondary listener is removed first, and forceReload and isReshow are cleared,
     * so a later requestBanner with this binding logs ReqShow again.
     */
    public final void createAndLoadAd(AdRequestData request, String tag, WeakAdListener listener) {
        AdView adView = new AdView(AdsManager.instance.application.getApplicationContext());
        adView.setAdSize(AdSizeFactory.toAdSize(request.size));
        adView.setAdUnitId(((AdConfig) request.first).getUrl());
        ((AdConfig) request.first).getUrl();
        adView.setAdListener(listener);
        request.forceReload = false;
        request.isReshow = false;
        this.removeListener2((AdConfig) request.first);
        BannerHolder holder = new BannerHolder(adView);
        this.registerComponent((AdConfig) request.first, tag, holder);
        synchronized (this.lock) {
            long now = System.currentTimeMillis();
            ((AdConfig) request.first).setLastTime(now);
            String tag2 = BaseAdManager.ensureTag(request);
            // The binding is stored under the ensured tag, and that tag's timeout and connectivity
            // receiver plus the slot's pending load are cancelled before the new request starts.
            this.setBinding(BaseAdManager.ensureTag(request), request);
            this.cancelPendingLoad((AdConfig) request.first);
            this.cancelTimeout(tag2);
            this.unregisterConnectivityReceiver(tag2);
            this.setPriority((AdConfig) request.first, tag2, 0);
            request.forceReload = false;
            this.setBinding(tag2, request);
            AdRequest.Builder builder = new AdRequest.Builder();
            getAdsSettings();
            AdRequest adRequest = builder.setHttpTimeoutMillis(60000).build();

            adView.loadAd(adRequest);
        }
    }

    /**
     * Tears down a tagged container. The binding is removed under this, and the container is
     * unregistered and cleared of native ads. With a binding, banner and slot-wide records are
     * freed only when hasBindingFor finds no other binding for the slot. The tag's adapter,
     * AdViews, weak references and state are still cleared.
     */
    @Override
    public final void destroyBanner(ViewGroup container) {
        if (container != null && container.getTag() != null) {
            String tag = container.getTag().toString();
            this.setState(tag, 3);
            AdRequestData binding;
            synchronized (this) {
                binding = (AdRequestData) this.adBindings.remove(tag);
            }

            BaseAdManager.unregisterTag(container);
            NativeAdManager.instance.clearAds(container);
            if (binding == null) {
                BaseAdView orphan = findAdView(container);
                if (orphan != null) {
                    // The listener is detached before destroy, so this view sends no more events
                    // to it.
                    orphan.setAdListener(null);
                    orphan.destroy();
                }

                this.removeAdViews(container);
            } else {
                this.cancelTimeout(tag);
                this.unregisterConnectivityReceiver(tag);
                BannerHolder holder = (BannerHolder) this.findOrCreateHolder((AdConfig) binding.first, tag);
                BaseAdView view;
                if (holder == null) {
                    view = null;
                } else {
                    view = holder.adView;
                }

                getAdsSettings();
                // the ad stays alive while another container still uses the slot
                if (!this.hasBindingFor((AdConfig) binding.first)) {
                    if (view != null) {
                        view.pause();
                        view.setAdListener(null);
                        view.destroy();
                    }

                    this.removeListener2((AdConfig) binding.first);
                    this.cancelPendingLoad((AdConfig) binding.first);
                    this.setCallback(null);
                    this.removeListener((AdConfig) binding.first);
                    this.clearPriority((AdConfig) binding.first, tag);
                    this.removeTag((AdConfig) binding.first);
                }

                this.removeAdapter(tag);
                this.removeAdViews(container);
                Reference containerRef = binding.containerRef;
                if (containerRef != null) {
                    ViewGroup boundContainer = (ViewGroup) containerRef.get();
                    if (boundContainer != null) {
                        // An untagged container makes later showBanner, hideBanner and
                        // destroyBanner calls on it do nothing until it is tagged again.
                        boundContainer.setTag(null);
                    }
                    binding.containerRef = null;
                }

                Reference viewRef = binding.viewRef;
                if (viewRef != null) {
                    View boundView = (View) viewRef.get();
                    if (boundView != null) {
                        boundView.setTag(null);
                    }
                    binding.viewRef = null;
                }

                this.removeState(tag);
                this.state = -1;
            }
        }
    }

    /**
     * Main load path for a tagged container. Under lock it skips tags for which isLoadingOrShown
     * is true, keeps an existing adapter or registers this callback, stores binding and active
     * tag, and logs ReqShow for first requests. After NativeAdManager gets its turn through
     * BannerLoader, it reuses a ready AdMob banner, starts a new load or waits for a running one.
     */
    public final void requestBanner(Context context, AdRequestData request, AdLoadCallback2 callback) {
        AdsCore instance = AdsManager.instance;
        boolean enabled = instance.isEnabled();
        AdView view = null;
        if (!enabled) {
            if (callback != null) {
                callback.onLoadFailed(null);
            }

        } else if (request != null && request.getContainer() != null) {
            Object containerTag = request.getContainer().getTag();
            boolean untagged;
            // Only a container that had no tag, and so is tagged by ensureTag, gets state 1 here;
            // an already tagged container keeps its state.
            if (containerTag == null || containerTag.toString().isEmpty()) {
                untagged = true;
            } else {
                untagged = false;
            }

            String tag = BaseAdManager.ensureTag(request);
            synchronized (this.lock) {
                if (this.isLoadingOrShown(tag)) {
                    return;
                }

                if (untagged) {
                    this.setState(tag, 1);
                }

                getAdsSettings();
                if (this.getAdapterByTag(tag) == null) {
                    this.setAdapter(tag, callback);
                }

                this.setCallback((AdLoadCallback2) this.getAdapterByTag(tag));
                this.setBinding(tag, request);
                this.setTag2((AdConfig) request.first, tag);
                if (!request.isReshow) {
                    AdLoaderBase.logAdEvent(context, (AdConfig) request.first, (String) request.second, "ReqShow");
                }

                this.loadAdInto(request.getContainer());
            }

            // From here the context is held weakly; if it has been collected by the check below,
            // the slot is set to priority 2 and the load fails.
            WeakReference contextRef = new WeakReference<>(context);
            instance.getConfig();
            NativeAdManager.instance.loadAds(request.getContainer(), new BannerLoader(this, callback, request, tag));
            if (contextRef.get() != null) {
                AdConfig slot = (AdConfig) request.first;
                if (slot != null && !TextUtils.isEmpty(slot.getUrl())) {
                    WeakAdListener listener = new WeakAdListener(this, request, callback, contextRef);
                    BannerHolder holder = (BannerHolder) this.findOrCreateHolder((AdConfig) request.first, tag);
                    if (holder != null) {
                        view = holder.adView;
                    }

                    if (view != null) {
                        view.setAdListener(listener);
                    }

                    boolean ready = false;
                    // Example: a view that loaded but now has a refresh due is not ready and falls
                    // through to the reload path.
                    if (view != null && view.getAdSize() != null && !TextUtils.isEmpty(view.getAdUnitId())
                            && this.getPriority((AdConfig) request.first, tag) == 1 && !this.isRefreshDue(request)) {
                        ready = true;
                    }

                    getAdsSettings();
                    if (ready) {
                        if (!request.isReshow) {
                            AdLoaderBase.logAdEvent((Context) contextRef.get(), (AdConfig) request.first, (String) request.second, "ShowedImmediately");
                        }

                        // forceReload or a priority of 2 or -1 reloads via createAndLoadAd.
                        // Priority 1 continues the chain with loadAd when no load callback is
                        // registered, then hands the holder straight to the adapter.
                        if (!request.forceReload) {
                            AdConfig config = (AdConfig) request.first;
                            if (this.getPriority(config, tag) != 2 && this.getPriority(config, tag) != -1) {
                                if (this.getPriority((AdConfig) request.first, tag) == 1) {
                                    AdConfig loadedSlot = (AdConfig) request.first;
                                    if (this.loadCallbacks.get(loadedSlot) == null) {
                                        this.cancelTimeout(tag);
                                        this.unregisterConnectivityReceiver(tag);
                                        this.loadAd((Context) contextRef.get(), request, (AdLoadCallback2) this.getAdapterByTag(tag));
                                    }

                                    if (this.getAdapterByTag(tag) != null) {
                                        ((AdLoadCallback2) this.getAdapterByTag(tag)).onAdReady(holder);
                                    }
                                }
                            } else {
                                this.createAndLoadAd(request, tag, listener);
                            }
                        } else {
                            this.createAndLoadAd(request, tag, listener);
                        }

                        // The previous view is attached here; a view made by createAndLoadAd is
                        // attached by WeakAdListener when it loads.
                        if (request.getContainer() != null) {
                            this.attachAdView(request.getContainer(), view);
                        }
                        return;
                    }

                    // A first request with no ready banner is marked FALSE, which
                    // WeakAdListener.onAdImpression turns into a ShowedLoading log; a reshow
                    // clears the mark.
                    if (!request.isReshow) {
                        ((HashMap) this.requestHolders).put((AdConfig) request.first, Boolean.FALSE);
                    } else {
                        ((HashMap) this.requestHolders).remove((AdConfig) request.first);
                    }

                    synchronized (this.lock) {
                        AdConfig config = (AdConfig) request.first;
                        AdSlotState slotState = config.getEntry(1);
                        if (slotState != null) {
                            ((SparseArray) config.primary).put(1, slotState);
                        }

                        // Example: priority 2 after a failure starts createAndLoadAd, while
                        // priority 0 only stores this listener.
                        if (request.forceReload || this.getPriority((AdConfig) request.first, tag) != 0) {
                            this.createAndLoadAd(request, tag, listener);
                            return;
                        }

                        // a load is already running; wait for it
                        this.setListener((AdConfig) request.first, listener);
                    }
                    return;
                }
            }

            // Reached when the slot has no URL or the context was collected.
            this.setPriority((AdConfig) request.first, tag, 2);
            if (callback != null) {
                callback.onLoadFailed(null);
            }

        } else {
            if (callback != null) {
                callback.onLoadFailed(null);
            }

        }
    }

    /**
     * Runs only when settings allow this manager to manage views. Native ads are cleared and the
     * view resumed; an already attached view just gets loadAdInto. Otherwise old AdViews are
     * removed and, unless isLoadingOrShown reports the tag, the view is moved here and made
     * VISIBLE (0).
     */
    public final void attachAdView(ViewGroup container, AdView adView) {
        if (!getAdsSettings().manageViews) {
            return;
        }

        synchronized (this.lock) {
            if (container != null && adView != null) {
                NativeAdManager.instance.clearAds(container);
                adView.resume();
                if (isAttached(container, adView)) {
                    this.loadAdInto(container);
                    return;
                }

                this.removeAdViews(container);
                if (container.getTag() != null && this.isLoadingOrShown(container.getTag().toString())) {
                    return;
                }

                // An Android view can have only one parent, so it is removed from its old
                // container before addView, which would otherwise throw IllegalStateException.
                this.removeAdViews((ViewGroup) adView.getParent());
                container.addView(adView);
                container.setVisibility(0);
                this.loadAdInto(container);
            }
        }
    }

    /**
     * Does nothing when manageViews is off or the container is null or empty.
     */
    public final void removeAdViews(ViewGroup container) {
        if (getAdsSettings().manageViews) {
            if (container != null && container.getChildCount() > 0) {
                int i = container.getChildCount();

                for(int i1 = 0; i1 < i; ++i1) {
                    View v = container.getChildAt(i1);
                    if (v instanceof AdView) {
                        container.removeView(v);
                    }
                }

            }
        }
    }
}
