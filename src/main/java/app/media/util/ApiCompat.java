/*
 * Thin static wrappers around newer Android platform APIs; each returns the platform result
 * unchanged.
 */
package app.media.util;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;

import java.util.List;

public abstract class ApiCompat {

    public static WindowInsetsAnimation.Bounds createBounds(
            Insets lowerBound,
            Insets upperBound
    ) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static int getSdkExtensionVersion() {
        // Reports the extension level for the Android S (API 31) SDK.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static void noOp() {

    }

    public static List<ApplicationExitInfo> getHistoricalProcessExitReasons(
            ActivityManager activityManager
    ) {
        // A null package, pid 0 and limit 0 ask for every recorded exit of the caller's packages,
        // with no pid filter and no count cap.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
