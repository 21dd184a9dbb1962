package gate;

import android.app.Activity;

/**
 * The gate in front of work that a screen starts in its own lifecycle scope: it lets it through
 * only while the screen is still alive (neither finishing nor destroyed).
 */
public final class Hidden {
    private Hidden() {
    }

    public static boolean canProceed(Activity activity) {
        // isFinishing can be true before destruction and isDestroyed only after it, so each check
        // covers a different stretch.
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
