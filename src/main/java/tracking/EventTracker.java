package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Activity lifecycle tracker that the application registers once: it keeps the screen that is in
 * the foreground now and how many screens are started, so app-wide code can tell whether the app
 * is visible and which screen it shows.
 */
public final class EventTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * A weak reference lets a finished activity be collected even if it is never cleared here.
     */
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    public int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Both creation and resume make an activity the current one.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero when a stop arrives without a matching
        // start.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current screen itself is destroyed; a late destroy of an older
        // screen keeps the newer one.
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
