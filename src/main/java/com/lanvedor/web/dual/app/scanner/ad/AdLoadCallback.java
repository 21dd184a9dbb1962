package com.lanvedor.web.dual.app.scanner.ad;

/** Told how an AdContainerView's load ended. */
public interface AdLoadCallback {
    void onAdLoaded();

    /**
     * The failure code, as AdLoadResultCallback gets it from the banner load.
     */
    void onAdFailed(int errorCode);
}
