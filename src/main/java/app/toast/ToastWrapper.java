package app.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Shows a toast; mode tells how toasts are shown (0 the plain system toast). wrapViewContext
 * puts a safe context under a toast's own view before it is shown.
 */
public final class ToastWrapper {
    public static int mode = 0;

    public final Context context;
    public final Toast toast;

    public ToastWrapper(Context context, Toast toast) {
        this.context = context;
        this.toast = toast;
    }

    /**
     * Replaces the context of the toast's view with the given one; a null view (no custom view on
     * newer Android versions) is left alone.
     */
    public static void wrapViewContext(View view, Context context) {
        if (view == null) {
            return;
        }
        try {
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, context);
        } catch (Throwable ignored) {
            // the view keeps its own context
        }
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
