/*
 * Starts the lock setting screen twice through start(), with the stored PIN_OPEN flag deciding its
 * state. First the lock is off: the lock row shows the premium dialog and nothing else changes.
 * Then it is on: the PIN row starts SetPswActivity for a result, and the lock row turns the lock
 * off. The preferences are read back after each step, so the stored flags are checked as well as
 * the switch.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityPasswordLockBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceUtils;

/**
 * The lock setting screen, for a user without purchase: turning the lock on from its row offers
 * the premium sheet and leaves the lock off; with a lock on, changing the PIN opens the PIN setup
 * and its saved result keeps the lock on, and the row turns the lock off.
 */
@RunWith(RobolectricTestRunner.class)
public class PinLockSwitchTest {

    @Test
    public void lockIsOfferedAsPremiumWhenOffAndTurnsOffFromItsRow() {
        PswLockSettingActivity off = start();
        ActivityPasswordLockBinding b = off.getBinding();
        assertFalse(b.pinSwitch.isChecked());
        b.lockOptionLayout.performClick();
        assertTrue(PremiumDialog.instance.isShowing());
        assertEquals(off.getString(R.string.pin_vip_des),
                PremiumDialog.instance.binding.tvDescription.getText().toString());
        assertFalse(b.pinSwitch.isChecked());
        assertFalse(PreferenceUtils.getBoolean(off, "PIN_OPEN", false));
        // No screen is started, so the premium dialog is the only reaction to the row.
        assertNull(shadowOf(off).getNextStartedActivity());
        PremiumDialog.instance.dismiss();

        // Written before the second start, so the new screen reads the lock as on when it is
        // created.
        PreferenceUtils.putBoolean(off, "PIN_OPEN", true);
        PswLockSettingActivity on = start();
        b = on.getBinding();
        assertTrue(b.pinSwitch.isChecked());
        b.pinLayout.performClick();
        ShadowActivity.IntentForResult setPin = shadowOf(on).getNextStartedActivityForResult();
        assertEquals(SetPswActivity.class.getName(), setPin.intent.getComponent().getClassName());
        // Robolectric delivers RESULT_OK with no data to the screen as the answer to that request;
        // after that, SET_PSW and PIN_OPEN must both read true.
        shadowOf(on).receiveResult(setPin.intent, Activity.RESULT_OK, null);
        assertTrue(PreferenceUtils.getBoolean(on, "SET_PSW", false));
        assertTrue(PreferenceUtils.getBoolean(on, "PIN_OPEN", false));

        b.lockOptionLayout.performClick();
        assertFalse(b.pinSwitch.isChecked());
        // The default here is true, so a false read shows the flag was written as false and is not
        // just absent.
        assertFalse(PreferenceUtils.getBoolean(on, "PIN_OPEN", true));
        assertEquals(View.GONE, b.pinLayout.getVisibility());
        assertEquals(on.getString(R.string.deactivate_pin), ShadowToast.getTextOfLatestToast());
    }

    private static PswLockSettingActivity start() {
        PswLockSettingActivity activity =
                Robolectric.buildActivity(PswLockSettingActivity.class).setup().get();
        // setup() takes the screen through create, start and resume; idling then runs the work
        // those steps queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
