package app.common;

import android.os.Build;

/**
 * Platform facts: code is the device's SDK level.
 */
public final class Util {
    /**
     * Read once when the class loads; a device's SDK level does not change while the app runs.
     */
    public static final int code = Build.VERSION.SDK_INT;

    private Util() {
    }
}
