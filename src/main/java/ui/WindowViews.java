package ui;

import android.app.Activity;

import app.billing2.ActivityTracker;
import app.window.WindowUtils;

import tracking.DrawListenerRegistry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The windows over the activity in front, for the banner manager's overlap checks, and the draw
 * listeners it keeps on them.
 */
public final class WindowViews {
    /**
     * One registry for the whole process.
     */
    public static final DrawListenerRegistry drawListenerRegistry = new DrawListenerRegistry();

    private WindowViews() {
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker.getCurrentActivity();
    }

    /**
     * Layout params of each window mapped to its root view; empty without an activity.
     */
    public static HashMap getWindowViews(Activity activity) {
        // The activity is only checked for null. The windows come from the window manager, not
        // from this activity.
        if (activity == null) {
            return new HashMap();
        }
        return WindowUtils.getWindowViews(WindowUtils.getWindowManager());
    }

    /**
     * Root views of all windows; empty without an activity.
     */
    public static ArrayList getRootViews(Activity activity) {
        // As above, a non-null activity only enables the lookup through the window manager.
        if (activity == null) {
            return new ArrayList();
        }
        return WindowUtils.getRootViews(WindowUtils.getWindowManager());
    }
}
