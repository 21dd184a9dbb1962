package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivitySetPswOrQuesstionBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Setting a PIN, from the launcher with premium: four digits, the same four again to confirm (a
 * different confirmation is refused and cleared), then a security question picked by touch, shown
 * in the form, and an answer (an empty one is refused); the PIN, question and answer are stored
 * and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class PinSetTest {

    @Test
    public void pinIsStoredAfterAMatchingConfirmationAndAnAnswer() throws Exception {
        // From the launcher with premium: the home screen's lock entry, then the lock row.
        MainActivity home = Screens.launch(MainActivity.class);
        // Premium is restored first, or the lock row would offer the premium sheet instead of the
        // PIN setup.
        Screens.restorePremium(home);
        Screens.touch(home.getBinding().enterWebGuide);
        Screens.touch(home.getBinding().fourthEntry);
        PswLockSettingActivity lock = (PswLockSettingActivity) Screens.follow(home);
        Screens.touch(lock.getBinding().lockOptionLayout);
        // Robolectric only records the intent, so the PIN screen is started by hand from it.
        SetPswActivity activity =
                (SetPswActivity) Screens.start(shadowOf(lock).getNextStartedActivityForResult().intent);
        ActivitySetPswOrQuesstionBinding b = activity.getBinding();
        // The array is indexed by digit: type() clicks keys[d] for digit d, so this order has to
        // stay 0 to 9.
        View[] keys = {b.z, b.A, b.B, b.C, b.D, b.E, b.F, b.G, b.H, b.I};

        type(keys, "1234");
        assertEquals(activity.getString(R.string.confirm_pin), b.x.getText().toString());

        // The confirmation differs from 1234, so it is refused. idle() alone would not run a
        // delayed step, so the clock is moved one second to reach the state after the refusal.
        type(keys, "1243");
        assertEquals(View.VISIBLE, b.u.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, b.u.getVisibility());
        assertEquals(View.VISIBLE, b.f.getVisibility());

        // The matching confirmation moves the form to the question step.
        type(keys, "1234");
        assertEquals(View.GONE, b.f.getVisibility());
        assertEquals(View.VISIBLE, b.g.getVisibility());

        // With no answer yet, saving is refused and no row reaches the database.
        b.J.performClick();
        assertEquals(View.VISIBLE, b.tvAnswerError.getVisibility());
        assertTrue(LitePal.findAll(LockPwdInfo.class).isEmpty());

        // The question field opens the questions; the one touched is shown there and stored.
        Screens.touch(b.e);
        PopupWindow questions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = questions.getContentView().findViewById(R.id.rv_question);
        // getChildAt counts rows laid out, so index 2 is adapter position 2 only while the list is
        // at its top.
        Screens.touch(rows.getChildAt(2));
        assertFalse(questions.isShowing());
        String question = activity.getString(R.string.psw_prompt_mother);
        assertEquals(question, ((TextView) b.e).getText().toString());
        Screens.draw(b.e, "pin_question");

        b.b.setText("Rex");
        b.J.performClick();
        List<LockPwdInfo> stored = LitePal.findAll(LockPwdInfo.class);
        assertEquals(1, stored.size());
        assertEquals("1234", stored.get(0).getPassword());
        assertEquals(question, stored.get(0).getQuesstion());
        assertEquals("Rex", stored.get(0).getAnswer());
        // Closing happens after a delay. One second of clock lets the result and the finish land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Each char is turned into an index, e.g. '3' - '0' = 3.
     */
    private static void type(View[] keys, String digits) {
        for (char digit : digits.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }
}
