package app.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.WindowManager;

/**
 * Context for a toast's view: it answers for the application context and hands the window
 * manager of the application context, so a toast shown after its activity is gone still finds
 * a window manager.
 */
public final class ToastContextCallback extends ContextWrapper {
    public ToastContextCallback(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        return this;
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.WINDOW_SERVICE.equals(name)) {
            return getBaseContext().getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    public Display getDisplay() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay();
    }
}
