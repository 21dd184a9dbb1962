/*
 * Shows toasts through the application object held in WhatsWebApplication.currentInstance, so that
 * field must be set before any call. Every public method ends in showToastText. That method makes
 * the Toast, passes its view to ToastWrapper.wrapViewContext with a ToastContextCallback, and
 * shows it through a ToastWrapper rather than calling Toast.show directly.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import app.toast.ToastContextCallback;
import app.toast.ToastWrapper;

public abstract class ToastUtils {

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void showFormatted(String text, Object... args) {
        // Duration 0 is Toast.LENGTH_SHORT. A format string that does not match args makes
        // String.format throw before any toast is made.
        showToastText(0, String.format(text, args));
    }

    /** A short toast of the text, shown as it is. */
    public static void show(String text) {
        showToastText(0, text);
    }

    public static void showToastResource(int resourceId, int duration) {
        WhatsWebApplication app = WhatsWebApplication.currentInstance;
        // toString drops any styling in the resource text.
        String text = app.getResources().getText(resourceId).toString();
        showToastText(duration, text);
    }

    public static void showToastText(int duration, String text) {
        WhatsWebApplication appContext = WhatsWebApplication.currentInstance;

        int mode = ToastWrapper.mode;
        Toast toast = Toast.makeText(appContext, text, duration);
        View toastView = toast.getView();
        ToastContextCallback callback = new ToastContextCallback(appContext);
        ToastWrapper.wrapViewContext(toastView, callback);

        final ToastWrapper toastWrapper = new ToastWrapper(appContext, toast);
        toastWrapper.show();
    }
}
