package app.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import java.util.Locale;

import webstate.DeviceCheck;

/**
 * Status bar helpers shared by the screens: the colour of the status bar icons, the device facts
 * the screens check before drawing behind the status bar, the cached status bar height that
 * StatusBarView resolves, and dp to pixel conversion.
 */
public final class StatusBarHelper {
    /**
     * Empty when Build.BRAND is null, so contains() checks never throw. Locale.ROOT keeps the
     * lower-casing independent of the device language.
     */
    public static final String deviceBrand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    /** The vendor ROM whose status bar needs its own handling, or empty for stock Android. */
    public static final String romName = resolveRomName();
    /** Status bar height in pixels; -1 until StatusBarView has resolved it. */
    public static int statusBarHeight = -1;
    /** Screen density; -1 until read from the system resources. */
    public static float density = readDensity();
    /**
     * isTablet means something only once tabletChecked is true; both start false.
     */
    public static boolean tabletChecked;
    public static boolean isTablet;

    private StatusBarHelper() {
    }

    private static String resolveRomName() {
        // Same null and locale handling as deviceBrand.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (manufacturer.contains("xiaomi")) {
            return "MIUI";
        }
        if (manufacturer.contains("meizu")) {
            return "FLYME";
        }
        // Any other maker counts as stock Android.
        return "";
    }

    private static float readDensity() {
        Resources system = Resources.getSystem();
        // -1 when no system resources are available. dpToPx does not read this field; it uses the
        // context's density.
        return system == null ? -1.0F : system.getDisplayMetrics().density;
    }

    /** Before Lollipop the status bar colour can't be set, only made translucent. */
    public static boolean useTranslucentFlag() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** Devices with a notch report the taller status bar dimen. */
    public static boolean isLargeStatusBar() {
        // Only Xiaomi devices on Android P or later count as having the taller status bar.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && deviceBrand.contains("xiaomi");
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 is 27.5,
        // which gives 28 rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /** Dark status bar icons, for light screens. */
    public static void applyDarkStatusBar(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /** Light status bar icons again, for dark screens. */
    public static void restoreStatusBar(Activity activity) {
        setLightStatusBar(activity, false);
    }

    /** The home screen is light, so its status bar icons are dark. */
    public static void applyHomeStyle(Activity activity) {
        applyDarkStatusBar(activity);
    }

    /** The web page follows the web theme: light icons on the dark theme, dark icons otherwise. */
    public static void applyWebStyle(Activity activity) {
        if (DeviceCheck.isDarkTheme()) {
            restoreStatusBar(activity);
        } else {
            applyDarkStatusBar(activity);
        }
    }

    /**
     * A light status bar has a light background, so with light true the system draws the icons
     * dark.
     */
    private static void setLightStatusBar(Activity activity, boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on earlier versions this does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Starts from the current flags so only the light-status-bar bit changes and other UI
        // flags stay.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
