package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivitySetPswOrQuesstionBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Setting a PIN: four digits, the same four again to confirm (a different confirmation is refused
 * and cleared), then a security answer (an empty one is refused); the PIN and answer are stored
 * and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class PinSetTest {

    @Test
    public void pinIsStoredAfterAMatchingConfirmationAndAnAnswer() {
        SetPswActivity activity = Robolectric.buildActivity(SetPswActivity.class).setup().get();
        ActivitySetPswOrQuesstionBinding b = activity.getBinding();
        View[] keys = {b.z, b.A, b.B, b.C, b.D, b.E, b.F, b.G, b.H, b.I};

        type(keys, "1234");
        assertEquals(activity.getString(R.string.confirm_pin), b.x.getText().toString());

        type(keys, "1243");
        assertEquals(View.VISIBLE, b.u.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, b.u.getVisibility());
        assertEquals(View.VISIBLE, b.f.getVisibility());

        type(keys, "1234");
        assertEquals(View.GONE, b.f.getVisibility());
        assertEquals(View.VISIBLE, b.g.getVisibility());

        b.J.performClick();
        assertEquals(View.VISIBLE, b.tvAnswerError.getVisibility());
        assertTrue(LitePal.findAll(LockPwdInfo.class).isEmpty());

        b.b.setText("Rex");
        b.J.performClick();
        List<LockPwdInfo> stored = LitePal.findAll(LockPwdInfo.class);
        assertEquals(1, stored.size());
        assertEquals("1234", stored.get(0).getPassword());
        assertEquals("Rex", stored.get(0).getAnswer());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private static void type(View[] keys, String digits) {
        for (char digit : digits.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }
}
