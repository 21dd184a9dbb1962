// Stand-in for the User Messaging Platform (consent SDK) interface com.google.android.ump.ConsentInformation.
package com.google.android.ump;

/**
 * Lacks the public interface's reset, isConsentFormAvailable and privacy-options status members.
 */
public interface ConsentInformation {
    int CONSENT_STATUS_UNKNOWN = 0;
    int CONSENT_STATUS_NOT_REQUIRED = 1;
    int CONSENT_STATUS_REQUIRED = 2;
    int CONSENT_STATUS_OBTAINED = 3;

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(android.app.Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    boolean canRequestAds();
}
