package support;

import android.content.Context;

import app.dispatch2.ColorUtils;

/** The application context for code that has no context of its own. */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        // Valid only once ColorUtils.getAppInstance() holds the application.
        return ColorUtils.getAppInstance().getApplicationContext();
    }
}
