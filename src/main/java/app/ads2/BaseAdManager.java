/*
 * Keeps per-placement ad state in maps keyed by tag string or AdConfig: bindings, load states,
 * adapters, listeners, priorities and scheduled load tasks, each read and written through
 * synchronized accessors. loadAd schedules a MediaFetchTask on the TaskScheduler after a delay
 * that can come from remote values. loadNextAd copies the configured requests into pendingSlots
 * and hands the first one to the subclass's startLoad, with a QueueDrainer wrapping the final
 * callback. showAdIfReady, steered by overlayMode, hides or restores a slot's container when a
 * popup window overlaps it or an open drawer covers it, recording hidden tags. The hidePopups
 * methods hide popup decor views that hold an ad web view when a keyboard or drawer is open, and
 * these visibility passes share the busy flag and lock.
 */
package app.ads2;

import app.task.TaskScheduler;
import bridge.AdConfig;

import ads.AdLoadCallback2;
import app.ads.core.AdComponent;
import ads.banner.BannerManager;
import ads.banner.WeakAdListener;

import app.ads.AdsManager;
import app.bridge.AdRequestData;
import app.bridge.BaseAdRequest;

import text.TextChecks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.core.AdSlotState;
import app.ads.core.AdRequestHandler;
import app.bridge.AdsSettings;
import ads.core.AdsCore;

import observer.AdRequestObserver;

import tracking.DrawListenerRegistry;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class BaseAdManager extends AdLoaderBase implements AdRequestObserver {

    public final ArrayMap adapters;
    public final ArrayMap states;
    /**
     * Maps each AdConfig to its scheduled MediaFetchTask so cancelPendingLoad can cancel it;
     * loadAd replaces any earlier entry, so a config has at most one task here.
     */
    public final HashMap loadCallbacks = new HashMap<>();
    /**
     * loadNextAd clears and refills this from the settings' request list, then removes only the
     * first entry, so the remaining requests stay queued here.
     */
    public final ArrayList<BaseAdRequest> pendingSlots = new ArrayList<>();
    /**
     * Tags of containers this class set to GONE; showAdIfReady still evaluates a tag listed here
     * even though its view is not shown, which is how a hidden view gets made visible again.
     */
    public final ArrayList hiddenTags = new ArrayList<>();
    /**
     * Held weakly so this manager does not keep the callback or its owner reachable.
     */
    public WeakReference callbackRef = null;
    /**
     * AdConfig to priority; a config with no entry reads as -1 through getPriority.
     */
    public final ArrayMap priorities = new ArrayMap<>();


    public final HashMap adBindings;

    public final HashMap listeners;
    public final ArrayMap tagById;
    /**
     * Set and cleared under lock in showAdIfReady so a second pass arriving while one runs returns
     * at once instead of re-hiding views.
     */
    public boolean busy = false;


    public BaseAdManager() {
        new ArrayMap<>();
        this.adBindings = new HashMap<>();
        this.listeners = new HashMap<>();
        this.adapters = new ArrayMap<>();
        new ArrayMap<>();
        this.tagById = new ArrayMap<>();
        this.states = new ArrayMap<>();
    }


    /**
     * Depth-first pre-order search, so the first DrawerLayout met (the view itself before its
     * children) is returned; null when none exists or view is null.
     */
    public static DrawerLayout findDrawerLayout(View view) {
        if (view == null) return null;
        if (view instanceof DrawerLayout) return (DrawerLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout result = findDrawerLayout(group.getChildAt(i));
                if (result != null) return result;
            }
        }
        return null;
    }

    /**
     * Gives a view a random UUID tag when its tag is null or empty, so each container gets a
     * lasting unique key for the tag-keyed maps; an existing tag is kept. Returns an empty string
     * when the holder has no view.
     */
    public static String ensureTag(AdRequestData holder) {

        if (holder.getView() == null) return "";

        Object tag = holder.getView().getTag();
        if (tag == null || tag.equals("")) {
            holder.getView().setTag(UUID.randomUUID().toString());
        }
        return holder.getView().getTag().toString();
    }

    /**
     * Recursively checks the view and every descendant for the exact class name compared below;
     * the first match ends the search.
     */
    public static boolean containsWebView(View view) {
        if (view.getClass().getName().equals("com.google.android.gms.ads.internal.webview.ab")) {
            return true;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsWebView(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when target is parent itself or any descendant; the indexOfChild check answers direct
     * children before recursing into each child.
     */
    public static boolean containsView(View parent, View target) {
        if (parent == target) return true;
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (group.indexOfChild(target) >= 0) return true;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsView(group.getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    /**
     * Removes the draw listener registered under the container's tag for the current activity;
     * does nothing without a tag or registry, and any exception from the registry is printed and
     * swallowed.
     */
    public static void unregisterTag(ViewGroup container) {
        if (container == null || container.getTag() == null) return;

        final String tag = container.getTag().toString();
        final Activity activity = ui.WindowViews.getCurrentActivity();

        if (tag != null && !tag.isEmpty()) {
            final DrawListenerRegistry registry = ui.WindowViews.drawListenerRegistry;
            if (registry != null)
                try {
                    registry.unregister(activity, tag);
                } catch (Exception ex) {
                   ex.printStackTrace();
                }
        }
    }


    public final synchronized String getTagOf(AdConfig config) {
        return (String) this.tagById.get(config);
    }

    public final synchronized AdRequestData getBindingByTag(String tag) {
        return (AdRequestData) this.adBindings.get(tag);
    }

    public final synchronized  void clearPriority(AdConfig gcfg, String key) {
        BannerManager.getAdsSettings().getClass();
        priorities.remove(gcfg);
    }
    public final synchronized  void setPriority(AdConfig gcfg, String setKey, int priority) {
        ((AdsSettings) getAdConfig()).getClass();
        priorities.put(gcfg, priority);
    }

    /**
     * Returns -1 when no priority was stored, for example after clearPriority removed it.
     */
    public final synchronized  int getPriority(AdConfig gcfg, String getKey) {
        ((AdsSettings) getAdConfig()).getClass();
        if (priorities.get(gcfg) == null) {
            return -1;
        }
        return (int) priorities.get(gcfg);
    }

    /**
     * The component is stored with putListener under config, so findOrCreateHolder later returns
     * it first.
     */
    public final synchronized void registerComponent(AdConfig config, String tag, AdComponent component) {
        ((AdsSettings) getAdConfig()).getClass();
        putListener(config, component);
    }

    public final synchronized void setBinding(final String tag, final AdRequestData binding) {this.adBindings.put(tag, binding);
    }
    public final synchronized void setState(final String tag, final int state) {
        this.states.put(tag, state);
    }
    /**
     * States are small ints per tag: 0 when none is recorded, 1 means ready to show (showAdIfReady
     * needs it), and 2 or 3 count as loading or shown in isLoadingOrShown.
     */
    public final synchronized   int getState(final String tag) {
        return
                this.states.get(tag) == null ? 0 : (int) this.states.get(tag);
    }


    public final synchronized   void removeState(final String tag) {
        this.states.remove(tag);
    }

    @Override
    public final void onRequestStarted(final AdConfig config) {
        synchronized (this){
            this.tagById.remove(config);}
    }

    /**
     * Subclasses begin loading the request here; loadAndRun passes a QueueDrainer built from this
     * manager and the caller's callback.
     */
    public abstract void startLoad(BaseAdRequest request, QueueDrainer queue);

    /**
     * A view outside any drawer, or with no drawer in the window, is always made visible. When a
     * drawer is open, the view stays visible only if it lies inside the drawer panel. Example: a
     * START drawer is open and the view sits in the content frame, so struc stays false, the tag
     * is added to hiddenTags and the view becomes GONE.
     */
    public final void hideViewUnlessDrawerOpen(final Activity activity,final View view,final String tag) {
        final DrawerLayout drawer = findDrawerLayout(activity.getWindow().getDecorView());
        if (drawer == null || !containsView(drawer, view)){
            this.hiddenTags.remove(tag);
            view.setVisibility(View.VISIBLE);
            return;
        }
        final boolean opn = drawer.isDrawerOpen(GravityCompat.START) || drawer.isDrawerOpen(
                GravityCompat.END);
        boolean struc = false;
        if (opn){
            try {
                // The absolute gravity of each drawer child is only exposed through a private DrawerLayout method.
                final Method method = DrawerLayout.class.getDeclaredMethod("getDrawerViewAbsoluteGravity", new Class[]{View.class});
                method.setAccessible(true);
                // The loop stops at the first child with a side gravity, so with two drawers only
                // the first one found is checked for the view.
                for (int i = 0; i < drawer.getChildCount(); i++) {
                    final View child = drawer.getChildAt(i);
                    final int grav = Integer.valueOf((int) method.invoke(drawer, new Object[]{child}));
                    if (grav == Gravity.LEFT || grav == Gravity.START || grav == Gravity.RIGHT || grav == Gravity.END) {
                        struc = containsView(child, view);
                        break;
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        // If reflection throws, struc stays false, so an open drawer still hides the view.
        if (opn && !struc) {
           if (!this.hiddenTags.contains(tag)) this.hiddenTags.add(tag);
            view.setVisibility(View.GONE);
        } else {
            this.hiddenTags.remove(tag);
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * hidePopupDecorViews runs once for every window entry whose type is not 1000, so several such
     * windows repeat the same pass.
     */
    public final  void hidePopupsForWindows() {
            final HashMap views = ui.WindowViews.getWindowViews(ui.WindowViews.getCurrentActivity());
            if (views.isEmpty()) return;
            // Type 1000 is the first sub-window type (popup panels).
            for (Map.Entry data : (Set<Map.Entry>) views.entrySet())
                if (((WindowManager.LayoutParams) data.getKey()).type != 1000) hidePopupDecorViews();
    }

    /**
     * Example: decor view 2000px high with a visible frame from 0 to 1400 gives 600 > 200, so
     * popups are hidden; a 2000 to 1900 gap of 100 does nothing.
     */
    public final   void hidePopupsIfKeyboardOpen() {
        if (ui.WindowViews.getCurrentActivity() == null || ui.WindowViews.getCurrentActivity().getWindow() == null) return;
        final View decorView = ui.WindowViews.getCurrentActivity().getWindow().getDecorView();
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // A visible frame more than 200px shorter than the decor view is taken as an open keyboard.
        if (decorView.getHeight() - (rect.bottom - rect.top) > 200)
            hidePopupDecorViews();
    }


    /**
     * Returns quietly when there is no activity, window or drawer; either an open start or end
     * drawer triggers the popup pass.
     */
    public final  void hidePopupsIfDrawerOpen() {
        if (ui.WindowViews.getCurrentActivity() == null || ui.WindowViews.getCurrentActivity().getWindow() == null) return;
        final DrawerLayout drawer = findDrawerLayout(ui.WindowViews.getCurrentActivity().getWindow().getDecorView());
        if (drawer == null) return;
        if (drawer.isDrawerOpen(GravityCompat.START) || drawer.isDrawerOpen(
                GravityCompat.END))
            hidePopupDecorViews();
    }

    /**
     * Walks the window map in its iteration order. A type-1000 popup whose visible rectangle
     * intersects the view stops the walk and leads to hiding. A non-popup window that contains the
     * view first makes it visible and returns.
     */
    public final void hideOverlappedView(final HashMap pops,final View view,final String tag) {
        if (!pops.isEmpty()) {
            for (Map.Entry pop : (Set<Map.Entry>) pops.entrySet()) {
                if (((WindowManager.LayoutParams) pop.getKey()).type == 1000) {
                    final View popCompat = (View) pop.getValue();
                    final Rect r1 = new Rect(), r2 = new Rect();
                    popCompat.getGlobalVisibleRect(r1);
                    view.getGlobalVisibleRect(r2);
                    if (Rect.intersects(r1, r2)) break;
                } else {
                    if (containsView((View) pop.getValue(), view)) {
                        this.hiddenTags.remove(tag);
                        view.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
        // Reached after an intersecting popup or when no window contained the view; the tag is
        // added once so the list holds no duplicates.
        if (!hiddenTags.contains(tag)) this.hiddenTags.add(tag);
        view.setVisibility(View.GONE);
    }

    public final   synchronized void setTag2(final AdConfig k,final String tag) {
        this.tagById.put(k, tag);
    }

    public final  synchronized void removeTag(final AdConfig k) {
        this.tagById.remove(k);
    }

    public final synchronized AdRequestHandler getAdapterByTag(final String tag) {
        return (AdRequestHandler) this.adapters.get(tag);
    }

    public final   synchronized void setAdapter(final String tag,final AdLoadCallback2 unit) {
        if (this.adapters != null)
            this.adapters.put(tag, unit);
    }

    public final   synchronized  void removeAdapter(final String tag) {
        this.adapters.remove(tag);
    }

    public final synchronized     AdListener getListener2(final AdConfig k) {
        return (AdListener) this.listeners.get(k);
    }

    public final   synchronized void setListener(final AdConfig k,final WeakAdListener cond) {
        if (this.listeners != null)
            this.listeners.put(k, cond);
    }

    public final   synchronized void removeListener2(final AdConfig k) {
        this.listeners.remove(k);
    }


    public final   synchronized void setCallback(final AdLoadCallback2 callback) {this.callbackRef = new WeakReference<AdLoadCallback2>(callback);
    }


    /**
     * Removes the config's listener through removeListener, so the next findOrCreateHolder must
     * find or register a component again.
     */
    public final synchronized void resetRefreshState(final AdConfig gcfg,final String tag) {
        BannerManager.getAdsSettings().getClass();
        removeListener(gcfg);
    }
    public final  synchronized boolean isLoadingOrShown(final String tag) {
        return getState(tag) == 2 || getState(tag) == 3;
    }
    /**
     * Cancels the config's scheduled task and forgets it; a config with no task is a no-op.
     */
    public final  synchronized void cancelPendingLoad(final AdConfig config) {
        if (loadCallbacks.get(config) != null) {
            TaskScheduler.getInstance().cancel((Runnable) loadCallbacks.get(config));
            loadCallbacks.remove(config);
        }
    }


    /**
     * The container's tag is the placement key. Any listener already registered under it is
     * unregistered first, so repeated calls leave one PopupDrawListener per placement. Nothing
     * happens when ads are disabled, overlayMode is 0, or the tag is missing or empty.
     */
    public final  void loadAdInto(final ViewGroup container) {
        if (!AdsManager.instance.isEnabled()) return;
        if (((AdsSettings) this.getAdConfig()).overlayMode == 0)
            return;
        if (container == null || container.getTag() == null) return;
        final String placement = container.getTag().toString();
        if (placement.isEmpty()) return;
        unregisterTag(container);
        final PopupDrawListener listener = new PopupDrawListener(this, placement, container);
        final Activity activity = ui.WindowViews.getCurrentActivity();
        if (!placement.isEmpty()) {
            final DrawListenerRegistry registry = ui.WindowViews.drawListenerRegistry;
            if (registry != null)
                try {
                    registry.register(activity, placement, listener);
                } catch (Exception ex) {
                  ex.printStackTrace();
                }
        }
    }

    public final void loadAndRun(BaseAdRequest holder, Runnable callback) {
        // The QueueDrainer carries the caller's callback through the subclass load.
        startLoad(holder,new QueueDrainer(this, callback));
    }
    /**
     * Stores the container in the binding when it has none, and only acts on a tag in state 1.
     * overlayMode picks the check: 1 tests popup overlap and falls back to the drawer test when no
     * windows are found, 3 tests popup overlap only, 2 tests the drawer only, and 0 disables
     * everything.
     */
    public final void showAdIfReady(ViewGroup container, String tag) {
        if (((AdsSettings) this.getAdConfig()).overlayMode == 0)
            return;
        if (ui.WindowViews.getCurrentActivity() == null || container == null) return;
        final AdRequestData holder = getBindingByTag(tag);
        if (holder == null) return;
        if (holder.getContainer() == null)
            holder.containerRef = new WeakReference(container);
        if (getState(tag) != 1) return;

        // Tags in hiddenTags pass even though their GONE container is not shown, so a previously
        // hidden view can be re-evaluated and restored.
        if (hiddenTags.contains(tag) || holder.getContainer().isShown()) {
            synchronized (lock) {
                if (busy) return;
               busy = true;
                switch (((AdsSettings) this.getAdConfig()).overlayMode) {
                    case 1: {
                        final HashMap pops = ui.WindowViews.getWindowViews(ui.WindowViews.getCurrentActivity());
                        if (!pops.isEmpty()) hideOverlappedView(pops, holder.getContainer(), tag);
                        else
                            hideViewUnlessDrawerOpen(ui.WindowViews.getCurrentActivity(), holder.getContainer(), tag);
                        pops.clear();
                        break;
                    }
                    case 3: {
                        final HashMap pops = ui.WindowViews.getWindowViews(ui.WindowViews.getCurrentActivity());
                        if (!pops.isEmpty())
                            hideOverlappedView(pops, holder.getContainer(), tag);
                        pops.clear();
                        break;
                    }
                    case 2:
                        hideViewUnlessDrawerOpen(ui.WindowViews.getCurrentActivity(), holder.getContainer(), tag);
                        break;
                }
               busy = false;
            }
        }
    }

    /**
     * An empty request list runs the callback immediately. Example: requests [A, B, C] leave
     * pendingSlots as [B, C], and A is loaded with the callback attached.
     */
    public final void loadNextAd(final Runnable callback){
        this.pendingSlots.clear();
        if (((AdsSettings) getAdConfig()).requests.isEmpty()) {
            callback.run();
            return;
        }
        this.pendingSlots.addAll(((AdsSettings) getAdConfig()).requests);

        final BaseAdRequest holder = (BaseAdRequest) this.pendingSlots.remove(0);
        loadAndRun(holder, callback);
    }

    /**
     * Due when the holder or its config is missing. Otherwise elapsed time since entry 1's
     * stateTime is compared with the refresh interval; a missing entry uses -1, so elapsed is now
     * + 1. Example: stateTime 10000, now 40000, interval 30000 gives 30000 >= 30000, so a refresh
     * is due.
     */
    public final boolean isRefreshDue(final AdRequestData holder) {
        if (holder == null || (AdConfig) holder.config == null) return true;
        final long now = System.currentTimeMillis();
        final AdSlotState record = ((AdConfig) holder.config).getEntry(1);
        return (now - (record != null ? record.stateTime : -1L)) >= ((AdsSettings) getAdConfig()).getRefreshInterval();
    }
    /**
     * Compares configs by identity, not equals, so only the same AdConfig instance counts.
     */
    public final synchronized boolean hasBindingFor(final AdConfig config) {
        for (Map.Entry entry : (Set<Map.Entry>) this.adBindings.entrySet())
            if ((AdConfig) ((AdRequestData) entry.getValue()).config == config) return true;
        return false;
    }

    /**
     * Hides each visible root view whose class simple name contains PopupDecorView and that holds
     * the matched ad web view. The pass runs under the same lock as showAdIfReady and is skipped
     * when overlayMode is 0 or there is no activity or root view.
     */
    public final  void hidePopupDecorViews() {
        if (((AdsSettings) getAdConfig()).overlayMode == 0) return;
        if (ui.WindowViews.getCurrentActivity() == null) return;
        if (ui.WindowViews.getRootViews(ui.WindowViews.getCurrentActivity()).isEmpty()) return;
        synchronized (lock) {
            final ArrayList popups = ui.WindowViews.getRootViews(ui.WindowViews.getCurrentActivity());
            if (!popups.isEmpty()) {
                for (View pop : (ArrayList<View>) popups) {
                    if (pop.getClass().getSimpleName().contains("PopupDecorView") && containsWebView(pop) && pop.getVisibility() == View.VISIBLE)
                        pop.setVisibility(View.GONE);
                }
            }
        }

    }
    /**
     * Returns the listener already stored for gcfg. Failing that, it takes a non-null entry from
     * listenersByAd whose key is the same instance and caches it with putListener. Returns null
     * when neither is found or gcfg is null.
     */
    public final AdComponent findOrCreateHolder(final AdConfig gcfg, final String unusedTag) {
        if (gcfg == null) return null;
        ((AdsSettings) getAdConfig()).getClass();
        if (getListener(gcfg) != null) return getListener(gcfg);
        for (Map.Entry entry : (Set<Map.Entry>) ((ArrayMap) this.listenersByAd).entrySet())
            if (gcfg == entry.getKey() && entry.getValue() != null) {
                putListener(gcfg, (AdComponent) entry.getValue());
                return (AdComponent) entry.getValue();
            }
        return null;
    }

    /**
     * Any earlier scheduled load for the config is cancelled first, so only the newest call's task
     * runs. Nothing happens when ads are disabled. A null or cleared context reports
     * onLoadFailed(null) to a non-null callback instead of scheduling.
     */
    public final synchronized void loadAd(Context context, AdRequestData holder, AdLoadCallback2 callback) {
        final AdConfig config = (AdConfig) holder.config;
        cancelPendingLoad(config);
        final AdsCore ctrl = AdsManager.instance;
        if (!ctrl.isEnabled()) return;
        WeakReference weakCtx = new WeakReference(context);
        if (context == null || weakCtx.get() == null) {
            if (callback != null) callback.onLoadFailed(null);
            return;
        }
        MediaFetchTask task = new MediaFetchTask(this, config, weakCtx, callback, holder);
        loadCallbacks.remove(config);
        loadCallbacks.put(config, task);
        final TaskScheduler executor = TaskScheduler.getInstance();
        final retry.AdsRuntimeSettings gAds = ctrl.getConfig();
        if (gAds != null) {
            String placement = gAds.reloadIntervalKey;
            if (TextChecks.isValid(placement)) {
                long delay = remote.RemoteValues.getInstance().getLong(placement);
                ((AdsSettings) getAdConfig()).loadDelay = delay;
            }
        }
        executor.postDelayed(task, ((AdsSettings) getAdConfig()).loadDelay);
    }

}
