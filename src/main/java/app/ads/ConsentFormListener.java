/*
 * UMP calls this when the consent form is dismissed, or right away when no form was required. It
 * hands control to AdsManager.loadConsentForm with the stored activity and callback.
 */
package app.ads;

import android.app.Activity;

import app.dispatch.SwitchingCallback;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final AdsManager manager;
    public final SwitchingCallback callback;

    public ConsentFormListener(AdsManager adsManager, Activity activity, SwitchingCallback callback) {
        this.manager = adsManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The form error is ignored, so a failed or skipped form still leads on to initialization.
        // The application is read from the manager at call time.
        this.manager.loadConsentForm(this.manager.application, this.activity, this.callback);
    }
}
