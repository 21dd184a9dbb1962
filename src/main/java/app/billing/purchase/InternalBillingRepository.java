package app.billing.purchase;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The storage under the purchase repository: one preferences file per billing product key,
 * holding text values by key.
 */
public final class InternalBillingRepository {
    public SharedPreferences prefs;

    public synchronized void open(Context context, String name) {
        // Only the first open takes effect; a later call with another name keeps the first file.
        if (prefs == null) {
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public synchronized String read(String key) {
        // Before open, reads give null and writes are dropped.
        return prefs == null ? null : prefs.getString(key, null);
    }

    public synchronized void write(String key, String value) {
        if (prefs == null) {
            return;
        }
        // A null value removes the key. commit writes synchronously, so a read right after sees
        // the change.
        if (value == null) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().putString(key, value).commit();
        }
    }
}
