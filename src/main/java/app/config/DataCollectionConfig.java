/*
 * Decides once, when constructed, whether data collection is on by default for a named instance. A
 * value stored in that instance's preferences wins, then the app manifest meta-data is checked,
 * and the result is true when neither has the key. The decision is held in a final field and is
 * not re-read later.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {

    public final boolean dataCollectionEnabled;
    public final Context context;

    public DataCollectionConfig(Context context, String name) {
        // From API 24 the preferences come from device-protected storage, which can be read before
        // the user unlocks the device.
        if (Build.VERSION.SDK_INT >= 24) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);

        boolean enabled = true;
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    // Flag 128 is PackageManager.GET_META_DATA. Without it, metaData would not be
                    // filled in.
                    ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 128);
                    if (appInfo != null && appInfo.metaData != null
                            && appInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        // The manifest value is used only when the key is present, so a missing
                        // key keeps the default of true.
                        enabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keeps the default when the package info is unavailable.
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
