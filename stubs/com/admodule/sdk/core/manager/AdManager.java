// Stands in for the ad module SDK's (com.admodule.sdk) ad manager, which the build does not have.
// No ad service is reached: every show finds no ad to fill the position and ends through the
// callback at once, so the caller's flow goes on without an ad.
package com.admodule.sdk.core.manager;

import android.app.Activity;

import com.admodule.sdk.core.callback.AdCompletionCallback;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Shows the position's ad, if one were loaded; none ever is (no fill), so the callback completes. */
    public void show(Activity activity, AdPosition position, AdCompletionCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }
}
