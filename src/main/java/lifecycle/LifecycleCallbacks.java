/*
 * Hands every activity callback to a copy of the application's observers, then keeps two counters
 * on the application: refUp for started activities and pausedCount for resumed ones. When
 * pausedCount reaches zero, futureRun is posted on the main handler 700 ms later. A resume that
 * brings pausedCount back to one removes that post, unless canResume is set; in that case it
 * clears canResume and lockSlow instead. Each stop lowers refUp and calls dispatchPause.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.flow.ActivityTracker;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.util.ArrayList;

/**
 * The application's own activity callbacks: hands each event on to the application's observers
 * and counts started and resumed activities. The last pause posts futureRun 700 ms later (which
 * settles the pause and, with no started activity left, the stop); the last stop dispatches the
 * pause at once; a resume before then takes the posted run back.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final WhatsWebApplication application;

    public LifecycleCallbacks(WhatsWebApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Iterating over a copy lets an observer add or remove observers during the callback
        // without a ConcurrentModificationException.
        for (ActivityTracker observer : new ArrayList<>(application.observers)) {
            observer.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        for (ActivityTracker observer : new ArrayList<>(application.observers)) {
            observer.onActivityStarted(activity);
        }
        WhatsWebApplication app = application;
        app.refUp++;
        // Only the first started activity after none were started clears waitBg.
        if (app.refUp == 1 && app.waitBg) {
            app.waitBg = false;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        for (ActivityTracker observer : new ArrayList<>(application.observers)) {
            observer.onActivityResumed(activity);
        }
        WhatsWebApplication app = application;
        app.pausedCount++;
        // Example: one activity is resumed (count 1), then paused (0, futureRun posted). If the
        // next one resumes within 700 ms (1), the post is removed and never runs.
        if (app.pausedCount == 1) {
            if (app.canResume) {
                app.canResume = false;
                app.lockSlow = false;
            } else {
                app.main.removeCallbacks(app.futureRun);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ActivityTracker observer : new ArrayList<>(application.observers)) {
            observer.onActivityPaused(activity);
        }
        WhatsWebApplication app = application;
        app.pausedCount--;
        // Zero means no activity is resumed; the delay gives the next resume a window to take the
        // post back.
        if (app.pausedCount == 0) {
            app.main.postDelayed(app.futureRun, 700L);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        for (ActivityTracker observer : new ArrayList<>(application.observers)) {
            observer.onActivityStopped(activity);
        }
        WhatsWebApplication app = application;
        app.refUp--;
        app.dispatchPause();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityTracker observer : new ArrayList<>(application.observers)) {
            observer.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        for (ActivityTracker observer : new ArrayList<>(application.observers)) {
            observer.onActivityDestroyed(activity);
        }
    }
}
