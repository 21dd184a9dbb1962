/*
 * Runnable that the unlock screen posts with a delay to undo a temporary UI state; step selects
 * what it undoes. Step 0 hides the fingerprint scanning indicator, step 1 resets the whole PIN
 * entry, and steps 2, 3 and any other value hide the fingerprint failed indicator. It changes the
 * activity's view binding and PIN state fields, so it has to run on the UI thread, which the shown
 * View.postDelayed callers provide.
 */
package app.unlock.password;

import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;

public final class UnlockDelayedTask implements Runnable {
    /**
     * Step 0 is posted by the fingerprint button after 5000 ms, and steps 2, 3 and 4 by
     * FingerprintResultCallback steps 0, 1 and 2 after 3000 ms.
     */
    public final int step;

    public final UnlockPswActivity activity;

    public UnlockDelayedTask(UnlockPswActivity activity, int i) {
        step = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: {
                boolean enabled = UnlockPswActivity.initialized;
                UnlockPswActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityUnlockBinding) activity.getBinding()).fingerprintScanning.setVisibility(8);
                return;
            }
            // Full reset of PIN entry: all four dots return to the empty drawable, the wrong-PIN
            // message is hidden, the four digit flags are cleared, the buffer is emptied and
            // answer becomes the empty string.
            case 1: {
                boolean enabled = UnlockPswActivity.initialized;
                UnlockPswActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityUnlockBinding) activity.getBinding()).dot1.setBackground(activity.getResources().getDrawable(R.drawable.dot));
                ((ActivityUnlockBinding) activity.getBinding()).dot2.setBackground(activity.getResources().getDrawable(R.drawable.dot));
                ((ActivityUnlockBinding) activity.getBinding()).dot3.setBackground(activity.getResources().getDrawable(R.drawable.dot));
                ((ActivityUnlockBinding) activity.getBinding()).dot4.setBackground(activity.getResources().getDrawable(R.drawable.dot));
                ((ActivityUnlockBinding) activity.getBinding()).tvIncorrectPsw.setVisibility(8);
                activity.digit1Entered = false;
                activity.digit2Entered = false;
                activity.digit3Entered = false;
                activity.digit4Entered = false;
                StringBuilder sb = activity.inputBuffer;
                Intrinsics.checkNotNullParameter(sb, "<this>");
                // setLength(0) empties the existing StringBuilder in place rather than replacing
                // it, so every holder of activity.inputBuffer now sees it empty.
                sb.setLength(0);
                activity.answer = "";
                return;
            }
            // Steps 2, 3 and the default behave the same; they differ only in which
            // FingerprintResultCallback step posted them.
            case 2: {
                UnlockPswActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean enabled = UnlockPswActivity.initialized;
                ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.setVisibility(8);
                return;
            }
            case 3: {
                UnlockPswActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean enabled = UnlockPswActivity.initialized;
                ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.setVisibility(8);
                return;
            }
            default: {
                UnlockPswActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean enabled = UnlockPswActivity.initialized;
                ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.setVisibility(8);
                return;
            }
        }
    }
}
