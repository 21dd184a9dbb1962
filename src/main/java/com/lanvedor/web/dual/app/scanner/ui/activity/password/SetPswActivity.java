/*
 * Runs a three-step PIN setup screen: the user enters four digits, enters them again to confirm,
 * and then moves to a security-question step. Each keypad view gets a SafeClickListener that
 * carries this activity and an index. showDigit records each digit into the shared builders and
 * moves the step indicator forward through setStage. The field stage decides whether digits also
 * go into confirmBuilder, and the digit flags track how many slots are filled for getInputStage.
 * initViews must run first so that stage 1 is selected and the listeners are attached.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.password;

import app.dispatch2.DispatchTask;

import app.unlock.password.SafeClickListener;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.listener.TextChangeWatcher;

import analytics.AnalyticsTracker;

import app.display.StatusBarHelper;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.adapter.QuestionAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivitySetPswOrQuesstionBinding;

import java.util.List;

import org.litepal.LitePal;

public final class SetPswActivity extends BaseActivity<ActivitySetPswOrQuesstionBinding> {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the first PIN entry; appends stop at four characters, so it stays unchanged while the
     * confirmation is typed in stage 2.
     */
    public final StringBuilder pwdBuilder = new StringBuilder();
    /**
     * Gets digits only while stage is 2, capped at four characters, and is compared with
     * pwdBuilder once both reach length four.
     */
    public final StringBuilder confirmBuilder = new StringBuilder();
    /**
     * Current step: 1 for first entry, 2 for confirmation, 3 for the question step; setStage
     * writes it for each of those steps.
     */
    public int stage = 1;
    public String title = "";
    public String subtitle = "";
    public QuestionAdapter questionAdapter;
    /**
     * Slot flags, set in order by showDigit modes 1 to 4 and all cleared by mode 0; getInputStage
     * reads them.
     */
    public boolean digit1Entered = false;
    public boolean digit2Entered = false;
    public boolean digit3Entered = false;
    public boolean digit4Entered = false;

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivitySetPswOrQuesstionBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        StatusBarHelper.applyDarkStatusBar(this);
        int grayColor = ContextCompat.getColor(this, R.color.gray_5e6a0c);
        SetPswActivity.this.getBinding().v.setBackgroundColor(grayColor);
        // Starts on the first-entry step, which selects indicator l and logs the entry event for
        // the current lockMode.
        setStage(1);
        title = getString(R.string.set_pin);
        getBinding().d.setText(getString(R.string.set_pin));
        // Each listener is given this activity and its own index; the fourteen indices used here
        // run from 0 to 13 with no repeats.
        getBinding().e.setOnClickListener(new SafeClickListener(this, 5));

        getBinding().J.setOnClickListener(new SafeClickListener(this, 6));

        getBinding().b.addTextChangedListener(new TextChangeWatcher(this, 4));

        getBinding().z.setOnClickListener(new SafeClickListener(this, 7));
        getBinding().A.setOnClickListener(new SafeClickListener(this, 9));
        getBinding().B.setOnClickListener(new SafeClickListener(this, 10));
        getBinding().C.setOnClickListener(new SafeClickListener(this, 11));
        getBinding().D.setOnClickListener(new SafeClickListener(this, 12));
        getBinding().E.setOnClickListener(new SafeClickListener(this, 13));
        getBinding().F.setOnClickListener(new SafeClickListener(this, 1));
        getBinding().G.setOnClickListener(new SafeClickListener(this, 2));
        getBinding().H.setOnClickListener(new SafeClickListener(this, 3));
        getBinding().I.setOnClickListener(new SafeClickListener(this, 4));
        getBinding().o.setOnClickListener(new SafeClickListener(this, 8));
        getBinding().c.setOnClickListener(new SafeClickListener(this, 0));

        List<LockPwdInfo> list = LitePal.findAll(LockPwdInfo.class);
        if (!list.isEmpty()) {
            LockPwdInfo info = LitePal.findFirst(LockPwdInfo.class);
            info.getPassword();
            info.getQuesstion();
            info.getAnswer();
        }
    }

    /**
     * Maps the four flags to the next slot number: 1 when none is set, up to 5 when all four are.
     * Only in-order prefixes give 1 to 4; any other mix, such as digit2Entered without
     * digit1Entered, falls into the last branch and returns 5.
     */
    public final int getInputStage() {
        if (!digit1Entered && !digit2Entered && !digit3Entered && !digit4Entered) {
            return 1; // No digit entered
        } else if (digit1Entered && !digit2Entered && !digit3Entered && !digit4Entered) {
            return 2; // 1st Digit Entered
        } else if (digit1Entered && digit2Entered && !digit3Entered && !digit4Entered) {
            return 3; // 2nd Digit Entered
        } else if (digit1Entered && digit2Entered && digit3Entered && !digit4Entered) {
            return 4; // 3rd Digit Entered
        } else {
            return 5; // 4th Digit Entered
        }
    }

    /**
     * Updates the four digit slots for one key press. Mode 0 clears the display, and modes 1 to 4
     * fill slots 1 to 4 with digitStr and append it to the builders. Any other mode changes
     * nothing.
     */
    public final void showDigit(int mode, String digitStr) {
        // Reset shows the four placeholders and hides the digit text views; it clears the flags
        // but leaves both builders as they are.
        if (mode == 0) {
            getBinding().M.setVisibility(View.VISIBLE);
            getBinding().N.setVisibility(View.VISIBLE);
            getBinding().O.setVisibility(View.VISIBLE);
            getBinding().P.setVisibility(View.VISIBLE);
            getBinding().q.setVisibility(View.INVISIBLE);
            getBinding().r.setVisibility(View.INVISIBLE);
            getBinding().s.setVisibility(View.INVISIBLE);
            getBinding().t.setVisibility(View.INVISIBLE);
            digit1Entered = false;
            digit2Entered = false;
            digit3Entered = false;
            digit4Entered = false;
            confirmBuilder.length();
        } else if (mode == 1) {
            //for 1st digit logic
            getBinding().M.setVisibility(View.INVISIBLE);
            getBinding().N.setVisibility(View.VISIBLE);
            getBinding().O.setVisibility(View.VISIBLE);
            getBinding().P.setVisibility(View.VISIBLE);
            getBinding().q.setVisibility(View.VISIBLE);
            getBinding().q.setText(digitStr);
            digit1Entered = true;
            // The length cap keeps the first PIN at four characters, so digits typed during
            // confirmation are not added here.
            if (pwdBuilder.length() < 4) {
                pwdBuilder.append(digitStr);
            }
            // Only the confirmation step collects into confirmBuilder.
            if ((stage == 2) && (confirmBuilder.length() < 4)) {
                confirmBuilder.append(digitStr);
            }
            confirmBuilder.length();
        } else if (mode == 2) {
            //for 2nd digit logic
            getBinding().M.setVisibility(View.INVISIBLE);
            getBinding().N.setVisibility(View.INVISIBLE);
            getBinding().O.setVisibility(View.VISIBLE);
            getBinding().P.setVisibility(View.VISIBLE);
            getBinding().q.setVisibility(View.VISIBLE);
            getBinding().r.setVisibility(View.VISIBLE);
            getBinding().r.setText(digitStr);
            digit2Entered = true;
            if (pwdBuilder.length() < 4) {
                pwdBuilder.append(digitStr);
            }
            if ((stage == 2) && (confirmBuilder.length() < 4)) {
                confirmBuilder.append(digitStr);
            }
            confirmBuilder.length();
        } else if (mode == 3) {
            //for 3rd digit logic
            getBinding().M.setVisibility(View.INVISIBLE);
            getBinding().N.setVisibility(View.INVISIBLE);
            getBinding().O.setVisibility(View.INVISIBLE);
            getBinding().P.setVisibility(View.VISIBLE);
            getBinding().q.setVisibility(View.VISIBLE);
            getBinding().r.setVisibility(View.VISIBLE);
            getBinding().s.setVisibility(View.VISIBLE);
            getBinding().s.setText(digitStr);
            digit3Entered = true;
            if (pwdBuilder.length() < 4) {
                pwdBuilder.append(digitStr);
            }
            if ((stage == 2) && (confirmBuilder.length() < 4)) {
                confirmBuilder.append(digitStr);
            }
            confirmBuilder.length();
        } else if (mode == 4) {
            //for 4th digit logic
            getBinding().M.setVisibility(View.INVISIBLE);
            getBinding().N.setVisibility(View.INVISIBLE);
            getBinding().O.setVisibility(View.INVISIBLE);
            getBinding().P.setVisibility(View.INVISIBLE);
            getBinding().q.setVisibility(View.VISIBLE);
            getBinding().r.setVisibility(View.VISIBLE);
            getBinding().t.setVisibility(View.VISIBLE);
            getBinding().t.setText(digitStr);
            digit4Entered = true;
            if (pwdBuilder.length() < 4) {
                pwdBuilder.append(digitStr);
            }
            if ((stage == 2) && (confirmBuilder.length() < 4)) {
                confirmBuilder.append(digitStr);
            }
            // First entry complete: move on to confirmation
            if (stage == 1) {
                setStage(2);
                // Clears the slots and flags for the second entry; the "#" text never shows
                // because mode 0 does not use digitStr. confirmBuilder is still empty at this
                // point, so the comparison below is skipped on this pass.
                showDigit(0, "#");
            }
            // The comparison runs only once both builders hold four characters, which first
            // happens on the fourth digit of stage 2. Example: first entry 1234 and confirmation
            // 1243 differ, so view u is shown and DispatchTask with index 4 is posted after 1000
            // ms; 1234 against 1234 moves on to stage 3.
            if ((pwdBuilder.length() == 4) && (confirmBuilder.length() == 4)) {
                if (!TextUtils.equals(pwdBuilder.toString(), confirmBuilder.toString())) {
                    getBinding().u.setVisibility(View.VISIBLE);
                    getBinding().u.postDelayed(new DispatchTask(this, 4), 1000L);
                } else
                    setStage(3);
            }
        }
    }

    /**
     * Selects exactly one of the indicators l, m and n, stores stageInt in stage, and logs an
     * event whose name depends on PswLockSettingActivity.lockMode. A lockMode other than 1 or 2
     * logs nothing, and a stageInt outside 1 to 3 changes nothing.
     */
    public final void setStage(int stageInt) {
        if (stageInt == 1) {
            getBinding().l.setSelected(true);
            getBinding().m.setSelected(false);
            getBinding().n.setSelected(false);
            getBinding().f.setVisibility(View.VISIBLE);
            getBinding().g.setVisibility(View.GONE);
            stage = 1;
            if (PswLockSettingActivity.lockMode == 1)
                AnalyticsTracker.logEvent("enter_set_pin");
            else if (PswLockSettingActivity.lockMode == 2)
                AnalyticsTracker.logEvent("enter_set_new_pin");
        } else if (stageInt == 2) {
            getBinding().l.setSelected(false);
            getBinding().m.setSelected(true);
            getBinding().n.setSelected(false);
            // In stage 2 only the label text changes; f and g keep the visibility that stage 1
            // gave them.
            getBinding().x.setText(getString(R.string.confirm_pin));
            stage = 2;
            if (PswLockSettingActivity.lockMode == 1)
                AnalyticsTracker.logEvent("enter_confirm_pin");
            else if (PswLockSettingActivity.lockMode == 2)
                AnalyticsTracker.logEvent("enter_confirm_new_pin");
        } else if (stageInt == 3) {
            getBinding().l.setSelected(false);
            getBinding().m.setSelected(false);
            getBinding().n.setSelected(true);
            // The question step hides f and label x and shows g and y instead.
            getBinding().f.setVisibility(View.GONE);
            getBinding().g.setVisibility(View.VISIBLE);
            getBinding().x.setVisibility(View.GONE);
            getBinding().y.setVisibility(View.VISIBLE);
            stage = 3;
            if (PswLockSettingActivity.lockMode == 1)
                AnalyticsTracker.logEvent("enter_set_question");
            else if (PswLockSettingActivity.lockMode == 2)
                AnalyticsTracker.logEvent("enter_set_new_question");
        }
    }

    /**
     * Static entry point that lets other classes run the inherited back handling through the
     * private helper below.
     */
    public static void handleBackPressed(SetPswActivity setPswActivity) {
        setPswActivity.superOnBackPressed();
    }

    /**
     * Calls BaseActivity's onBackPressed directly, which the static method above cannot do with
     * super.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
