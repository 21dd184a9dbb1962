/*
 * Handles the Boolean result of a fingerprint check for the unlock screen, as a Kotlin function
 * object of one argument. A match sets unlockSucceeded on the activity and leaves the screen
 * through onBackPressed. A miss clears unlockSucceeded, swaps the scanning indicator for the
 * failed one, and posts an UnlockDelayedTask that hides the failed indicator 3000 ms later. The
 * step field only chooses which delayed-task step is posted and whether analytics is logged before
 * or after the other work; what the user sees is the same for every step.
 */
package app.unlock.password;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;

import analytics.AnalyticsTracker;

import kotlin.Unit;

public final class FingerprintResultCallback extends Lambda implements Function1 {
    /**
     * Variant selector: 0 and 1 post UnlockDelayedTask steps 2 and 3 on a miss, and any other
     * value posts step 4.
     */
    public final int step;

    public final UnlockPswActivity activity;

    public FingerprintResultCallback(UnlockPswActivity activity, int i) {
        // Arity 1 tells the Kotlin runtime that invoke takes exactly one argument.
        super(1);
        step = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // Every branch casts obj to Boolean first, so a null or non-Boolean argument fails before
        // any activity state changes.
        switch (step) {
            case 0: {
                boolean success = ((Boolean) obj).booleanValue();
                UnlockPswActivity activity = this.activity;
                // Only this variant logs the analytics event before the state change and
                // navigation; the other two log after it.
                if (success) {
                    AnalyticsTracker.logEventWithLabel("success_lock", "fingerprint");
                    activity.unlockSucceeded = true;
                    activity.onBackPressed();
                } else {
                    AnalyticsTracker.logEventWithLabel("fail_lock", "fingerprint");
                    // On a miss, scanning is set to GONE (8) and failed to VISIBLE (0); the
                    // delayed task later hides only the failed indicator.
                    activity.unlockSucceeded = false;
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintScanning.setVisibility(8);
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.setVisibility(0);
                    // Step 2 hides fingerprintFailed when it runs, so the failure message stays on
                    // screen for 3000 ms.
                    UnlockDelayedTask delayedTask = new UnlockDelayedTask(activity, 2);
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.postDelayed(delayedTask, 3000);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean success = ((Boolean) obj).booleanValue();
                UnlockPswActivity activity = this.activity;
                if (success) {
                    activity.unlockSucceeded = true;
                    activity.onBackPressed();
                    AnalyticsTracker.logEventWithLabel("success_lock", "fingerprint");
                    unit = Unit.INSTANCE;
                } else {
                    activity.unlockSucceeded = false;
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintScanning.setVisibility(8);
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.setVisibility(0);
                    // Same miss handling as step 0 but posting delayed-task step 3, which has the
                    // same effect as step 2.
                    UnlockDelayedTask delayedTask = new UnlockDelayedTask(activity, 3);
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.postDelayed(delayedTask, 3000);
                    AnalyticsTracker.logEventWithLabel("fail_lock", "fingerprint");
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            // Reached by any step other than 0 or 1, and posts delayed-task step 4.
            default: {
                boolean success = ((Boolean) obj).booleanValue();
                UnlockPswActivity activity = this.activity;
                if (success) {
                    activity.unlockSucceeded = true;
                    activity.onBackPressed();
                    AnalyticsTracker.logEventWithLabel("success_lock", "fingerprint");
                } else {
                    activity.unlockSucceeded = false;
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintScanning.setVisibility(8);
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.setVisibility(0);
                    UnlockDelayedTask delayedTask = new UnlockDelayedTask(activity, 4);
                    ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.postDelayed(delayedTask, 3000);
                    AnalyticsTracker.logEventWithLabel("fail_lock", "fingerprint");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
