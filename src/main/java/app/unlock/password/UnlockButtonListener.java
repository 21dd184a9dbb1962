/*
 * Routes each click on the unlock screen to one action chosen by the action field: digit keys,
 * backspace, back, fingerprint scan, the forgot-password view, the security-question picker and
 * the answer check. Every digit key calls activity.onDigitInput with the current getInputStep
 * value, so the activity builds the entered PIN, while backspace edits the shared inputBuffer and
 * the digit flags itself. The fingerprint action hands a FingerprintResultCallback to the
 * fingerprint API and posts an UnlockDelayedTask to hide the scanning indicator. A correct
 * security answer clears the app-wide pinLocked flag, opens MainActivity and then SetPswActivity,
 * and finishes the unlock screen.
 */
package app.unlock.password;

import kotlin.jvm.internal.Intrinsics;

import bridge.AdConfig;

import analytics.AnalyticsTracker;

import popup.DialogBuilder;

import app.signal.CancelSignalListener;

import app.dispatch2.ColorUtils;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.adapter.QuestionAdapter;
import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;
import com.lanvedor.web.dual.app.scanner.utils.FingerPrintUtils$Companion$fingerVerify$callbackHandler$1;

import java.util.ArrayList;

import org.litepal.LitePal;
import kotlin.text.StringsKt;

/**
 * Click handler shared by the unlock screen's buttons; {@code action} selects which button it serves.
 */
public final class UnlockButtonListener implements View.OnClickListener {
    /**
     * Branch selector: 0 fingerprint, 4 back, 5 question picker, 6 answer check, 8 backspace, 9
     * forgot password; 1, 2, 3, 7, 10, 11, 12, 13 and 14 enter 7, 8, 9, 0, 1, 2, 3, 4 and 5, and
     * any other value enters 6.
     */
    public final int action;

    public final UnlockPswActivity activity;

    public UnlockButtonListener(UnlockPswActivity activity, int i) {
        action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UnlockPswActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityUnlockBinding) activity.getBinding()).fingerprintScanning.setVisibility(0);
                ((ActivityUnlockBinding) activity.getBinding()).fingerprintFailed.setVisibility(8);
                // The scanning indicator is shown and then hidden by UnlockDelayedTask step 0
                // after 5000 ms, whether or not a scan is actually started below.
                UnlockDelayedTask delayedTask = new UnlockDelayedTask(activity, 0);
                ((ActivityUnlockBinding) activity.getBinding()).fingerprintScanning.postDelayed(delayedTask, 5000);
                // Callback step 0 posts UnlockDelayedTask step 2 when the match fails.
                FingerprintResultCallback fingerprintResultCallback = new FingerprintResultCallback(activity, 0);
                // Authentication runs only on API 23 or later with fingerprint hardware present;
                // otherwise no result ever arrives and only the 5000 ms timeout changes the
                // screen.
                if (Build.VERSION.SDK_INT >= 23) {
                    FingerprintManagerCompat from = FingerprintManagerCompat.from(activity);
                    Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                    if (from.isHardwareDetected()) {
                        // A new CancellationSignal is made on each click and kept only in this
                        // local variable, so nothing in this class can cancel the scan later.
                        CancellationSignal cancellationSignal = new CancellationSignal();
                        cancellationSignal.setOnCancelListener(new CancelSignalListener(6));
                        FingerPrintUtils$Companion$fingerVerify$callbackHandler$1 callbackHandler = new FingerPrintUtils$Companion$fingerVerify$callbackHandler$1(fingerprintResultCallback);
                        // No crypto object, flags 0 and a null handler are passed; the
                        // callbackHandler wrapper passes the match outcome to
                        // fingerprintResultCallback.
                        from.authenticate(null, 0, cancellationSignal, callbackHandler, null);
                    }
                }
                return;
            }
            case 1: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // getInputStep is evaluated before onDigitInput runs, so each digit key passes the
                // step as it stood before this digit.
                activity.onDigitInput(activity.getInputStep(), "7");
                return;
            }
            case 2: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "8");
                return;
            }
            case 3: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "9");
                return;
            }
            case 4: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Leaves the screen through onBackPressed without changing unlockSucceeded.
                activity.onBackPressed();
                return;
            }
            case 5: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog fields are set before build() is called, and build() runs before
                // getContentView is read for the RecyclerView lookup.
                DialogBuilder create = DialogBuilder.create();
                create.context = activity;
                create.contentView = null;
                create.layoutResId = R.layout.dialog_question;
                create.cancelable = true;
                create.fullWidth = true;
                create.build();
                // Questions are added in resource order, question11 to question18, so list
                // position 0 is question11 and position 7 is question18.
                ArrayList arrayList = new ArrayList();
                String question1 = activity.getResources().getString(R.string.question11);
                Intrinsics.checkNotNullExpressionValue(question1, "getString(...)");
                arrayList.add(question1);
                String question2 = activity.getResources().getString(R.string.question12);
                Intrinsics.checkNotNullExpressionValue(question2, "getString(...)");
                arrayList.add(question2);
                String question3 = activity.getResources().getString(R.string.question13);
                Intrinsics.checkNotNullExpressionValue(question3, "getString(...)");
                arrayList.add(question3);
                String question4 = activity.getResources().getString(R.string.question14);
                Intrinsics.checkNotNullExpressionValue(question4, "getString(...)");
                arrayList.add(question4);
                String question5 = activity.getResources().getString(R.string.question15);
                Intrinsics.checkNotNullExpressionValue(question5, "getString(...)");
                arrayList.add(question5);
                String question6 = activity.getResources().getString(R.string.question16);
                Intrinsics.checkNotNullExpressionValue(question6, "getString(...)");
                arrayList.add(question6);
                String question7 = activity.getResources().getString(R.string.question17);
                Intrinsics.checkNotNullExpressionValue(question7, "getString(...)");
                arrayList.add(question7);
                String question8 = activity.getResources().getString(R.string.question18);
                Intrinsics.checkNotNullExpressionValue(question8, "getString(...)");
                arrayList.add(question8);
                (activity.questionAdapter = new QuestionAdapter()).setItems(arrayList);
                RecyclerView recyclerView = (RecyclerView) (create.getContentView() != null ? create.getContentView().findViewById(R.id.rv_questions) : null);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                QuestionAdapter adapter = activity.questionAdapter;
                // These null checks throw only if questionAdapter is unset; it was assigned just
                // above, so on this path they pass.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                recyclerView.setAdapter(adapter);
                QuestionAdapter listenerAdapter = activity.questionAdapter;
                if (listenerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                listenerAdapter.listener = new AdConfig(3, activity, create);
                create.showAtAnchor(((ActivityUnlockBinding) activity.getBinding()).questionParent);
                return;
            }
            case 6: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityUnlockBinding) activity.getBinding()).tvIncorrectAnswer.setVisibility(0);
                CharSequence text = ((ActivityUnlockBinding) activity.getBinding()).answerEdit.getText();
                Intrinsics.checkNotNull(text);
                // Only the emptiness of answerEdit is tested here; the match further down compares
                // the activity's question and answer fields with the stored row.
                if (text.length() == 0) {
                    ((ActivityUnlockBinding) activity.getBinding()).tvIncorrectAnswer.setText(activity.getString(R.string.pls_input_answer));
                    return;
                }
                // Uses the first stored LockPwdInfo row; if findFirst returns null, the not-null
                // check throws.
                Object findFirst = LitePal.findFirst(LockPwdInfo.class);
                Intrinsics.checkNotNullExpressionValue(findFirst, "findFirst(...)");
                LockPwdInfo lockPwdInfo = (LockPwdInfo) findFirst;
                StringsKt.trim(activity.answer).toString();
                StringsKt.trim(lockPwdInfo.getAnswer()).toString();
                Intrinsics.areEqual(StringsKt.trim(activity.answer).toString(), StringsKt.trim(lockPwdInfo.getAnswer()).toString());
                TextUtils.isEmpty(lockPwdInfo.getQuesstion());
                lockPwdInfo.getQuesstion();
                // The confirm event is logged for every non-empty answer, before the match result
                // is known.
                AnalyticsTracker.logEvent("forgot_answer_confirm");
                // Unlocking through the security question needs three things together: a stored
                // question that is not empty, a selected question equal to the stored one, and
                // both answers equal after the same StringsKt.trim transform. If any one fails, the
                // incorrect-answer text is shown.
                if (TextUtils.isEmpty(lockPwdInfo.getQuesstion()) || !Intrinsics.areEqual(activity.question, lockPwdInfo.getQuesstion()) || !Intrinsics.areEqual(StringsKt.trim(activity.answer).toString(), StringsKt.trim(lockPwdInfo.getAnswer()).toString())) {
                    ((ActivityUnlockBinding) activity.getBinding()).tvIncorrectAnswer.setText(activity.getString(R.string.incorrect_answer));
                    return;
                }
                // On a match, pinLocked is cleared first, then MainActivity and SetPswActivity are
                // started in that order, so SetPswActivity is the one on top; finish then removes
                // this screen.
                AnalyticsTracker.logEvent("forgot_answer_success");
                ColorUtils.getAppInstance().pinLocked = false;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.startActivity(new Intent(activity, SetPswActivity.class));
                activity.finish();
                return;
            }
            case 7: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "0");
                return;
            }
            case 8: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityUnlockBinding) activity.getBinding()).tvIncorrectPsw.setVisibility(8);
                StringBuilder sb = activity.inputBuffer;
                // Backspace on an empty buffer changes no text; the dot reset below still follows
                // the current step.
                if (sb.length() > 0) {
                    sb.setLength(sb.length() - 1);
                }
                // The step is read after the buffer is shortened. Values 2 to 5 clear
                // digit1Entered to digit4Entered and reset dot1 to dot4, and other values change
                // nothing more; for example, step 3 clears digit2Entered and resets dot2.
                switch (activity.getInputStep()) {
                    case 2:
                        activity.digit1Entered = false;
                        ((ActivityUnlockBinding) activity.getBinding()).dot1.setBackground(activity.getResources().getDrawable(R.drawable.dot));
                        return;
                    case 3:
                        activity.digit2Entered = false;
                        ((ActivityUnlockBinding) activity.getBinding()).dot2.setBackground(activity.getResources().getDrawable(R.drawable.dot));
                        return;
                    case 4:
                        activity.digit3Entered = false;
                        ((ActivityUnlockBinding) activity.getBinding()).dot3.setBackground(activity.getResources().getDrawable(R.drawable.dot));
                        return;
                    case 5:
                        activity.digit4Entered = false;
                        ((ActivityUnlockBinding) activity.getBinding()).dot4.setBackground(activity.getResources().getDrawable(R.drawable.dot));
                        return;
                    default:
                        return;
                }
            }
            case 9: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Hides the keypad and any wrong-PIN message and shows the forgot-password view;
                // this branch does not bring the keypad back.
                AnalyticsTracker.logEvent("click_forgot_pwd");
                ((ActivityUnlockBinding) activity.getBinding()).passwordPad.setVisibility(8);
                ((ActivityUnlockBinding) activity.getBinding()).forgetPswText.setVisibility(0);
                ((ActivityUnlockBinding) activity.getBinding()).tvIncorrectPsw.setVisibility(8);
                return;
            }
            case 10: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "1");
                return;
            }
            case 11: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "2");
                return;
            }
            case 12: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "3");
                return;
            }
            case 13: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "4");
                return;
            }
            case 14: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "5");
                return;
            }
            // Any action value not matched above, not only the button for 6, enters digit 6.
            default: {
                boolean enabled = UnlockPswActivity.initialized;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDigitInput(activity.getInputStep(), "6");
                return;
            }
        }
    }
}
