package toasts;

import android.widget.Toast;

import app.dispatch2.ColorUtils;

/** Shows a short toast with the application's context. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(String text) {
        // Uses the application instance, so no activity is needed.
        Toast.makeText(ColorUtils.getAppInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
