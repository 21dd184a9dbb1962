// Stand-in for the reCAPTCHA Enterprise SDK's com.google.android.recaptcha.RecaptchaAction, which
// no registry serves; used only by a merged case of app.listener.CallbackHandler (Firebase Auth's
// reCAPTCHA step) that the app's own code never constructs.
package com.google.android.recaptcha;

/** The action a reCAPTCHA token is asked for, e.g. a sign-in. */
public final class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
