package config;

import app.dispatch2.ColorUtils;

/** Where the app keeps its own files: the absolute path of the app's files directory. */
public final class AppIdHolder {
    /**
     * Read once, when the class loads; the app instance must already exist by then.
     */
    public static final String filesPath = ColorUtils.getAppInstance().getFilesDir().getAbsolutePath();

    private AppIdHolder() {
    }
}
