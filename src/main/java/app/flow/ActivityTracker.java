/*
 * Records each resumed activity in the shared UpdateManager and starts an update check, unless an
 * update is already in progress or a full-screen ad is showing; the other lifecycle callbacks do
 * nothing. The check reuses an UpdateInfo the TextProvider singleton already holds, fails at once
 * when the application singleton or preferences are missing, or else runs a StoreAction on the
 * application. In every case the result goes to a new AdLoadCallback2 bound to the same manager.
 */
package app.flow;

import app.ads2.AdsHelper;
import app.ads2.BaseAdLoader;

import subscription.SubscriptionDelegate;

import app.callbacks.LifecycleCallbacks;

import app.prefs.Preferences;

import app.registry.AdRegistry;

import app.holder.HeightCallback;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements LifecycleCallbacks {
    
    public final UpdateManager owner;
    
    public ActivityTracker(UpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    
    }
    
    @Override
    public final void onActivityPaused(Activity activity) {
    
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
    
    }
    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    
    }
    
    @Override
    public final void onActivityDestroyed(Activity activity) {
    
    }
    
    @Override
    public final void onActivityStarted(Activity activity) {
    
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
        
        UpdateManager owner = this.owner;
        // The reference is replaced before any early return, so later dialog code always targets
        // the most recently resumed activity. The weak reference lets a finished activity be
        // collected.
        owner.activityRef = new WeakReference<>(activity);// stores newest activity
        
        if (owner.updating.get()) {// bail out when updating is active
            return;
        }
        
        final HeightCallback wrapper = owner.wrapper;
        final AdsHelper adsHelper = wrapper == null ? null : (AdsHelper) ((SubscriptionDelegate) wrapper.target).resumeHelper;
        if (adsHelper != null) {
            adsHelper.getClass();
            AdRegistry.instance.getClass();
            boolean fullScreenShowing = BaseAdLoader.fullScreenShowing;
            if (fullScreenShowing) {
                return;
            }
        }
        final TextProvider instance = TextProvider.instance();
        final WhatsWebApplication application = WhatsWebApplication.instance;
        if (owner.wrapper != null && !TextUtils.isEmpty("force_upgrade")) {
            owner.wrapper.getClass();
        }
        final AdLoadCallback2 callback = new AdLoadCallback2(owner);
        // A cached result is delivered synchronously, before the application and preferences
        // checks. A cache hit is therefore used even when those are unavailable.
        final UpdateInfo cached = (UpdateInfo) instance.state;
        if (cached != null) {
            callback.onSuccess(cached);
        } else if (application == null) {
            callback.onFailure();
        } else if (Preferences.getInstance() == null) {
            callback.onFailure();
        } else {
            application.runTask(new StoreAction(0, instance, callback));
        }
    }
}
