/*
 * Receives the result of the UMP consent info update started by AdsManager.showAd. On success it
 * asks UMP to load and show the consent form if one is required, and a ConsentFormListener
 * continues afterwards. On failure it skips the form and goes straight to loadConsentForm, so both
 * outcomes reach initialization.
 */
package app.ads;

import android.app.Activity;

import app.dispatch.SwitchingCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final AdsManager manager;
    public final SwitchingCallback callback;

    public ConsentInfoListener(AdsManager adsManager, Activity activity, SwitchingCallback callback) {
        this.manager = adsManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        this.manager.loadConsentForm(this.manager.application, this.activity, this.callback);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Throws NullPointerException here if the manager is null, before any UMP call is made.
        this.manager.getClass();
        AdsManager adsManager = this.manager;
        Activity activity = this.activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormListener(adsManager, activity, this.callback));
    }
}
