package com.lanvedor.web.dual.app.scanner.helper;

import android.os.Handler;
import android.os.Looper;

import com.admodule.sdk.core.callback.AdCompletionCallback;

/**
 * Hands an ad's completion on to the screen's callback: once only, however often the ad module
 * reports it, and on the main thread, since the callback reads and starts views.
 */
public final class AdCallbackWrapper implements AdCompletionCallback {
    public final AdCompletionCallback callback;
    private boolean completed;

    public AdCallbackWrapper(AdCompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        // Off the main thread the call is posted to the main thread. completed is then only read
        // and written on one thread and needs no lock.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::onComplete);
            return;
        }
        if (completed) {
            return;
        }
        completed = true;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
