/*
 * Registered as lifecycle callbacks, it keeps the last resumed activity in a static weak
 * reference, so that activity can still be garbage-collected. It clears the reference only when
 * that same activity is destroyed.
 */
package app.billing2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in the foreground, which a purchase flow is launched from.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts empty, so getCurrentActivity returns null until the first resume, and again after the
     * activity has been collected.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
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
        // Compares by identity, so destroying some other activity leaves the current one in place.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
