// Stand-in for the reCAPTCHA Enterprise SDK's com.google.android.recaptcha.RecaptchaTasksClient,
// which no registry serves; used only by a merged case of app.listener.CallbackHandler that the
// app's own code never constructs.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Hands out reCAPTCHA tokens for actions. */
public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
