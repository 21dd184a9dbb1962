/*
 * Points the app open manager at the activity last started or resumed, holding it both weakly in
 * activityRef and strongly in host. It clears both fields when that same activity is destroyed.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.appopen.AppOpenManager;

import java.lang.ref.WeakReference;

/**
 * Keeps the app open manager's activityRef and host on the activity in front, which is where the ad is
 * shown, and drops it when that activity is destroyed.
 */
public final class AppOpenLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AppOpenManager manager;

    public AppOpenLifecycleCallbacks(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume set the same pair, so the latest activity wins. The host field keeps a
        // strong reference until a matching destroy clears it.
        this.manager.activityRef = new WeakReference(activity);
        this.manager.host = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.manager.activityRef = new WeakReference(activity);
        this.manager.host = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        WeakReference ref = this.manager.activityRef;
        // Both fields are cleared only when the destroyed activity is the one held, so destroying
        // a background activity leaves the front one in place.
        if (ref != null && ref.get() == activity) {
            this.manager.activityRef = null;
            this.manager.host = null;
        }
    }
}
