// Stand-in for Firebase Auth's internal reCAPTCHA activity com.google.firebase.auth.internal.RecaptchaActivity,
// which no registry serves. There is no sign-in service: the verification ends unanswered.
package com.google.firebase.auth.internal;

import android.app.Activity;

/** Opens the reCAPTCHA page for a sign-in; zze ends the verification without an answer. */
public class RecaptchaActivity extends Activity {
    /** Ends the verification of the given app with the given status: the activity closes. */
    public void zze(String appId, Object status) {
        finish();
    }
}
