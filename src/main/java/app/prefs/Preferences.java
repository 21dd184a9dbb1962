/*
 * Lazily gives one shared handle to the app's default preferences file, built from the running
 * application's context on the first call after the application exists.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/**
 * The app's default preferences; there is none until the application is up.
 */
public final class Preferences {
    private static volatile Preferences instance;

    public final SharedPreferences prefs;

    private Preferences(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static Preferences getInstance() {
        if (instance == null) {
            WhatsWebApplication application = WhatsWebApplication.instance;
            // Before the application is set, callers get null and nothing is cached, so a later
            // call can still create the instance.
            if (application == null) {
                return null;
            }
            synchronized (Preferences.class) {
                // This second check, under the lock, stops two threads that both saw null from
                // each building an instance.
                if (instance == null) {
                    instance = new Preferences(application);
                }
            }
        }
        return instance;
    }
}
