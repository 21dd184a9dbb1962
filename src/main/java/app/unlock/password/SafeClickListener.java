/*
 * Handles the buttons of SetPswActivity's PIN entry and security question screen, with one
 * instance per button chosen by type. Digit keys pass their digit and the current input stage to
 * showDigit. Type 5 opens a popup listing eight security questions. Type 6 saves the PIN, question
 * and answer as the only LockPwdInfo row, and type 8 deletes the last digit and redraws the four
 * dots. Stage 1 digits live in pwdBuilder and stage 2 digits in confirmBuilder, and the saved
 * password is read from confirmBuilder.
 */
package app.unlock.password;

import app.flow.AnswerSelectListener;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.adapter.QuestionAdapter;
import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;

import popup.DialogBuilder;

import java.util.ArrayList;

import org.litepal.LitePal;

public final class SafeClickListener implements View.OnClickListener {

    /**
     * Digit types do not follow digit order: 9 to 12 give 1 to 4, the default gives 5, 1 to 4 give
     * 6 to 9, and 7 gives 0; 0 is back, 5 the question picker, 6 confirm, 8 delete.
     */
    public final int type;

    /**
     * The PIN screen whose binding, input builders and question fields this listener changes.
     */
    public final SetPswActivity activity;
    public SafeClickListener(SetPswActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetPswActivity activity = this.activity;
        switch (type) {
            case 0:
                SetPswActivity.handleBackPressed(activity);
                return;
            case 1:
                activity.showDigit(activity.getInputStage(), "6");
                return;
            case 2:
                activity.showDigit(activity.getInputStage(), "7");
                return;
            case 3:
                activity.showDigit(activity.getInputStage(), "8");
                return;
            case 4:
                activity.showDigit(activity.getInputStage(), "9");
                return;
            case 5:
                // The builder's fields are set before build(), and the content view is read only
                // after build().
                final DialogBuilder dialogBuilder = DialogBuilder.create();
                dialogBuilder.context = activity;
                dialogBuilder.contentView = null;
                dialogBuilder.layoutResId = R.layout.dialog_question_select;
                dialogBuilder.cancelable = true;
                dialogBuilder.canceledOnTouchOutside = true;
                dialogBuilder.build();
                // The eight questions are listed in this fixed order, so each adapter position
                // matches one of them.
                ArrayList<String> questions = new ArrayList<>();
                String question1 = activity.getResources().getString(R.string.psw_prompt_what);
                questions.add(question1);
                String question2 = activity.getResources().getString(R.string.psw_prompt_faithful);
                questions.add(question2);
                String question3 = activity.getResources().getString(R.string.psw_prompt_mother);
                questions.add(question3);
                String question4 = activity.getResources().getString(R.string.psw_prompt_father);
                questions.add(question4);
                String question5 = activity.getResources().getString(R.string.psw_prompt_spouse);
                questions.add(question5);
                String question6 = activity.getResources().getString(R.string.psw_prompt_children);
                questions.add(question6);
                String question7 = activity.getResources().getString(R.string.psw_prompt_friend);
                questions.add(question7);
                String question8 = activity.getResources().getString(R.string.psw_prompt_besthost);
                questions.add(question8);
                // The adapter is stored on the activity so that the selection listener and the
                // activity can reach the chosen item.
                activity.questionAdapter = new QuestionAdapter();
                activity.questionAdapter.setItems(questions);
                View contentView = dialogBuilder.getContentView();
                RecyclerView recyclerView = (RecyclerView) (contentView != null ? contentView.findViewById(R.id.rv_question) : null);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(activity.questionAdapter);
                // The listener gets the builder as well, so that it can act on the popup once a
                // question is picked.
                activity.questionAdapter.listener = new AnswerSelectListener(2, activity, dialogBuilder);
                // The popup is placed against the question row rather than centred.
                dialogBuilder.showAtAnchor(activity.getBinding().layoutQuestion);
                return;
            case 6:
                Editable text = activity.getBinding().etAnswer.getText();
                // Trimming makes a whitespace-only answer count as empty; for example, "   " shows
                // the error and clears the field.
                if (StringsKt.trim(text).length() == 0) {
                    activity.getBinding().tvAnswerError.setVisibility(View.VISIBLE);
                    activity.getBinding().etAnswer.setText("");
                    activity.getBinding().etAnswer.clearFocus();
                } else {
                    // lockMode is the static set by the settings screen: 1 from the PIN switch and
                    // 2 from the change-PIN click; other values log nothing.
                    int mode = PswLockSettingActivity.lockMode;
                    if (mode == 1) {
                        AnalyticsTracker.logEvent("confirm_answer");
                    } else if (mode == 2) {
                        AnalyticsTracker.logEvent("confirm_new_answer");
                    }
                    activity.getBinding().tvAnswerError.setVisibility(View.GONE);
                    // Deleting with no conditions removes every stored LockPwdInfo row, so the one
                    // saved below is the only one left.
                    LitePal.deleteAll(LockPwdInfo.class, new String[0]);
                    LockPwdInfo lockPwdInfo = new LockPwdInfo();
                    StringBuilder confirm = activity.confirmBuilder;
                    // The password saved is the confirmation text from stage 2, not pwdBuilder.
                    String password = confirm.toString();
                    lockPwdInfo.setPassword(password);
                    // The activity's title and subtitle fields are stored as the question and the
                    // answer.
                    lockPwdInfo.setQuesstion(activity.title);
                    lockPwdInfo.setAnswer(activity.subtitle);
                    boolean flagUpdate = lockPwdInfo.save();
                    // The result is posted one second later, and ResultPoster closes the screen
                    // with RESULT_OK only when save returned true.
                    activity.getBinding().btnConfirm.postDelayed(new ResultPoster(flagUpdate, activity), 1000L);
                }
                return;
            case 7:
                activity.showDigit(activity.getInputStage(), "0");
                return;
            case 8:
                // 0 is View.VISIBLE, so delete does nothing while the PIN input is hidden.
                if (activity.getBinding().layoutPinInput.getVisibility() == 0) {
                    activity.getBinding().tvPinError.setVisibility(View.GONE);
                    // Stage 1 edits pwdBuilder and stage 2 edits confirmBuilder; an empty builder
                    // is left as it is, so delete on no digits does not fail.
                    if (activity.stage == 1) {
                        StringBuilder pwd = activity.pwdBuilder;
                        if (pwd.length() > 0) {
                            pwd.setLength(pwd.length() - 1);
                        }
                    }
                    if (activity.stage == 2) {
                        StringBuilder confirmPwd = activity.confirmBuilder;
                        if (confirmPwd.length() > 0) {
                            confirmPwd.setLength(confirmPwd.length() - 1);
                        }
                    }
                    // The stage is read again after the deletion; stage n from 2 to 5 shows n
                    // minus 2 filled dots and clears the entered flag of digit n minus 1, and
                    // stages 0 and 1 show all four dots empty.
                    switch (activity.getInputStage()) {
                        case 0:
                            activity.getBinding().ivDotEmpty1.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty2.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty3.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty4.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled4.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled3.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled2.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled1.setVisibility(View.INVISIBLE);
                            return;
                        case 1:
                            activity.getBinding().ivDotEmpty1.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty2.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty3.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty4.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled4.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled3.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled2.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled1.setVisibility(View.INVISIBLE);
                            return;
                        case 2:
                            activity.getBinding().ivDotEmpty1.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty2.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty3.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty4.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled4.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled3.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled2.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled1.setVisibility(View.INVISIBLE);
                            activity.digit1Entered = false;
                            return;
                        case 3:
                            // Stage 3 shows one filled dot; for example, deleting the second of
                            // two digits lands here and clears digit2Entered.
                            activity.getBinding().ivDotEmpty1.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotEmpty2.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty3.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty4.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled4.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled3.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled2.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled1.setVisibility(View.VISIBLE);
                            activity.digit2Entered = false;
                            return;
                        case 4:
                            // Stage 4 fills dots 1 and 2 and leaves dots 3 and 4 empty.
                            activity.getBinding().ivDotEmpty1.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotEmpty2.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotEmpty3.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotEmpty4.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled4.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled3.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled2.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled1.setVisibility(View.VISIBLE);
                            activity.digit3Entered = false;
                            return;
                        case 5:
                            // Stage 5 shows three filled dots, after deleting the fourth digit.
                            activity.getBinding().ivDotEmpty1.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotEmpty2.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotEmpty3.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotEmpty4.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled4.setVisibility(View.INVISIBLE);
                            activity.getBinding().ivDotFilled3.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled2.setVisibility(View.VISIBLE);
                            activity.getBinding().ivDotFilled1.setVisibility(View.VISIBLE);
                            activity.digit4Entered = false;
                            return;
                        // Any other stage value leaves the dots as they are.
                        default:
                            return;
                    }
                }
                return;
            case 9:
                activity.showDigit(activity.getInputStage(), "1");
                return;
            case 10:
                activity.showDigit(activity.getInputStage(), "2");
                return;
            case 11:
                activity.showDigit(activity.getInputStage(), "3");
                return;
            case 12:
                activity.showDigit(activity.getInputStage(), "4");
                return;
            default:
                // The default branch is the key for digit 5, not a fallback for unknown types.
                activity.showDigit(activity.getInputStage(), "5");

        }
    }
}
