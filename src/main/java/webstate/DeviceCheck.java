package webstate;

import android.content.Context;

import app.dispatch2.ColorUtils;
import prefs.PreferenceUtils;

/**
 * The web page's display state for this process: web mode, theme, screen mode and keyboard state,
 * kept in the app's preferences under "WebMode", "ThemeModel", "ScreenMode" and "KeyboardState".
 */
public final class DeviceCheck {
    public static WebMode defaultWebMode = WebMode.BASIC;
    /**
     * Copied at class load; changing defaultWebMode later leaves webMode as it is.
     */
    public static WebMode webMode = defaultWebMode;
    /** The mode in use when the last main screen was torn down. */
    public static WebMode previousWebMode = defaultWebMode;
    public static ThemeMode themeMode = ThemeMode.LIGHT;
    public static ScreenMode screenMode = ScreenMode.DEFAULT;
    public static KeyboardState keyboardState = KeyboardState.ENABLE;

    private DeviceCheck() {
    }

    private static Context context() {
        // The stored context is preferred, with the application instance as fallback while it is
        // unset.
        return ColorUtils.appContext != null ? ColorUtils.appContext : ColorUtils.getAppInstance();
    }

    /** Hands the current modes on to a screen started in another process, as enum ordinals. */
    public static void putModeExtras(android.content.Intent intent) {
        // Ordinals depend on constant order, so the receiving screen must use the same enum order.
        intent.putExtra("WebMode", webMode.ordinal());
        intent.putExtra("WebDefaultMode", defaultWebMode.ordinal());
        intent.putExtra("ThemeModel", themeMode.ordinal());
        intent.putExtra("KeyboardState", keyboardState.ordinal());
        intent.putExtra("ScreenMode", screenMode.ordinal());
    }

    /** Reads all four states back from the preferences. */
    public static void refresh() {
        Context context = context();
        // An ordinal out of range, such as 5 with three modes, falls to constant 0, not to the
        // default.
        webMode = WebMode.values()[clamp(PreferenceUtils.getInt(context, "WebMode", defaultWebMode.ordinal()), WebMode.values().length)];
        // MainActivity.applyThemeMode keeps the theme's ordinal under "ThemeModel".
        themeMode = ThemeMode.values()[clamp(PreferenceUtils.getInt(context, "ThemeModel", ThemeMode.LIGHT.ordinal()), ThemeMode.values().length)];
        screenMode = ScreenMode.values()[clamp(PreferenceUtils.getInt(context, "ScreenMode", ScreenMode.DEFAULT.ordinal()), ScreenMode.values().length)];
        keyboardState = KeyboardState.values()[clamp(PreferenceUtils.getInt(context, "KeyboardState", KeyboardState.ENABLE.ordinal()), KeyboardState.values().length)];
    }

    private static int clamp(int index, int size) {
        // Anything outside 0..size-1 becomes 0, not the nearest bound.
        return index < 0 || index >= size ? 0 : index;
    }

    /** Sets the web mode and keeps it for the next start. */
    public static void setWebMode(WebMode mode) {
        webMode = mode;
        // Stored by ordinal, the same key refresh reads.
        PreferenceUtils.putInt(context(), "WebMode", mode.ordinal());
    }

    /** Applies a web mode chosen in the mode dialog: it is set and kept like setWebMode does. */
    public static void applyMode(WebMode mode) {
        setWebMode(mode);
    }

    /** The mode the page is to be set up in now. */
    public static WebMode resolveMode() {
        // The in-memory mode; refresh must run first for the stored one.
        return webMode;
    }

    public static boolean isDarkTheme() {
        return themeMode == ThemeMode.DARK;
    }

    public static boolean isKeyboardEnabled() {
        return keyboardState == KeyboardState.ENABLE;
    }
}
