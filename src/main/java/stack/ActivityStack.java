package stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's screens that are created and not yet destroyed, oldest first; BaseActivity adds each
 * screen in onCreate and removes it in onDestroy.
 */
public final class ActivityStack {
    /**
     * The list is not synchronized; onCreate and onDestroy both run on the main thread.
     */
    public static final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }
}
