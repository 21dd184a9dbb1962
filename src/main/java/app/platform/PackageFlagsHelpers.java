/*
 * Builds PackageManager flag objects for package and application info queries and registers
 * back-navigation callbacks.
 */
package app.platform;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PackageFlagsHelpers {
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags(){
        // Application info is requested with its metadata included.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
    public static PackageManager.PackageInfoFlags getPackageInfoFlags(){
        // Zero flags request package info with no optional parts.
        return PackageManager.PackageInfoFlags.of(0);
    }
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback){
        // Registered at default priority, so callbacks registered at a higher priority handle back
        // first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
