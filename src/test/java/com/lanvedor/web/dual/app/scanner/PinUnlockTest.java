package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The unlock screen, over a PIN stored as the PIN setup stores it: a wrong PIN is refused (no home
 * screen, the screen stays) and the entry starts over; the right PIN opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PinUnlockTest {

    @Test
    public void wrongPinIsRefusedAndTheRightOneOpensTheHomeScreen() {
        LockPwdInfo info = new LockPwdInfo();
        info.setPassword("1234");
        info.setAnswer("Rex");
        assertTrue(info.save());

        UnlockPswActivity activity = Robolectric.buildActivity(UnlockPswActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityUnlockBinding b = activity.getBinding();
        View[] keys = {b.numKey0, b.numKey1, b.numKey2, b.numKey3, b.numKey4,
            b.numKey5, b.numKey6, b.numKey7, b.numKey8, b.numKey9};

        type(keys, "1243");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        type(keys, "1234");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void type(View[] keys, String digits) {
        for (char digit : digits.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }
}
