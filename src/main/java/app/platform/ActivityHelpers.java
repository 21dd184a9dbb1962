/*
 * Static one-line wrappers over platform calls that let an activity or InMobi ad activity show
 * over the lock screen and that create a DelegateLastClassLoader for a dex path under a given
 * parent loader.
 */
package app.platform;

import android.app.Activity;

import com.inmobi.ads.rendering.InMobiAdActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityHelpers {
    public static void noOp(){

    }
    public static void showInMobiWhenLocked(InMobiAdActivity mobiAdActivity){
        mobiAdActivity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(String dexPath, ClassLoader parent) {
        // A delegate-last loader searches its own dex path before asking the parent, after the
        // boot class path.
        return new DelegateLastClassLoader(dexPath, parent);
    }
    public static void showWhenLocked(Activity activity){
        activity.setShowWhenLocked(true);
    }

}
