// Part of the stand-in for the Google Mobile Ads SDK: how every full-screen ad load of the
// stand-in ends. The arguments are checked as the SDK checks them, then the callback gets
// onAdFailedToLoad with the no-fill error on the main thread, as when the ad server has no ad,
// after the time that a request to the ad server takes (REQUEST_MILLIS).
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class NoFill {
    /** How long a load takes to come back from the ad server without an ad. */
    public static final long REQUEST_MILLIS = 1000L;

    private NoFill() {
    }

    public static void deliver(Context context, String adUnitId, AdRequest request, AdLoadCallback<?> callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        if (request == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        if (callback == null) {
            throw new NullPointerException("LoadCallback cannot be null.");
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onAdFailedToLoad(
                LoadAdError.noFill()), REQUEST_MILLIS);
    }
}
