// Stand-in for an internal piece of Firebase (a queue of strings kept in SharedPreferences, written
// back from a posted runnable), which the build does not have. Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences prefs;
    public String key;
    public String separator;
}
