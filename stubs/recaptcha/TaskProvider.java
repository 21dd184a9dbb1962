// Stand-in for an internal piece of the Firebase Auth SDK (its reCAPTCHA token step), which the
// build does not have. Only a merged case of app.dispatch5.AdManager (the Continuation that hands
// the token on) uses it, and the app's own code never constructs it.
package recaptcha;

import com.google.android.gms.tasks.Task;

/** Starts the next task of a flow with the reCAPTCHA token, or "NO_RECAPTCHA" when there is none. */
public interface TaskProvider {
    Task continueWithToken(String token);
}
