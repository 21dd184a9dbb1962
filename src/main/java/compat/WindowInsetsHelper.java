package compat;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Full-screen windows through the insets API: the content is laid out behind the system bars,
 * which are hidden and come back for a moment on a swipe.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void applyFullScreen(Window window) {
        // Must come first so the content is laid out behind the bars that are hidden next.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            // A swipe brings the bars back for a moment, and then they hide again.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
