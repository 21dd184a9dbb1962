package session;

import android.content.Context;

import prefs.PreferenceUtils;

/**
 * Whether the user has ever logged in to the web page: the web view sets the EVER_LOGGED_INT
 * preference on the first login.
 */
public final class LoginHistory {
    private LoginHistory() {
    }

    public static boolean hasLoggedIn(Context context) {
        // False until the first login writes the preference to the settings file.
        return PreferenceUtils.getBoolean(context, "EVER_LOGGED_INT", false);
    }
}
