package lazyinit;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the screen resumed last (BaseActivityNew tells it on each resume), weakly, so that it is
 * not kept alive after it is gone.
 */
public final class LazyFactory {
    /**
     * Starts empty, so get() returns null until the first resume. Each later resume replaces the
     * reference.
     */
    public static WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    private LazyFactory() {
    }

    public static void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }
}
