package helpers;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up of a screen with text input: the window is resized when the soft keyboard opens,
 * so the input fields and the send button stay above it.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void setup(Activity activity) {
        // Resizing instead of panning shrinks the content area, so the layout itself keeps its
        // views above the keyboard.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
