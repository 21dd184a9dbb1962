/*
 * Reads and writes settings in two SharedPreferences files. Booleans and ints go to the file named
 * by ColorUtils.getPrefsName, and strings go to the fixed app_launch_prefs file. Every write uses
 * apply, which updates memory at once and the disk later.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch2.ColorUtils;

/** Reads and writes the app's settings in its shared preferences file. */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE, and the file name is looked up again on each call.
        return context.getSharedPreferences(ColorUtils.getPrefsName(context), 0);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** The file of the start's own records (first launch date, second-day event). */
    public static final String prefsName = "app_launch_prefs";

    public static String readPref(Context context, String key, String defaultValue) {
        // The string methods read app_launch_prefs, not the main file, so a key stored here is not
        // visible to getBoolean or getInt.
        return context.getSharedPreferences(prefsName, 0).getString(key, defaultValue);
    }

    public static void writePref(Context context, String key, String value) {
        context.getSharedPreferences(prefsName, 0).edit().putString(key, value).apply();
    }
}
