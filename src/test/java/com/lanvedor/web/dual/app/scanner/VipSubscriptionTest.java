package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.billing3.VipChecker;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An owned, acknowledged premium subscription, restored from the premium screen, makes the user
 * VIP through the app's own billing path: the lock row then sets up a PIN instead of offering
 * premium.
 */
@RunWith(RobolectricTestRunner.class)
public class VipSubscriptionTest {

    @Test
    public void restoredPremiumSubscriptionGrantsVip() throws Exception {
        MainActivity home = Screens.launch(MainActivity.class);
        // A fresh start is not VIP, so the later true can only come from the restore.
        assertFalse(VipChecker.isVip());

        Screens.restorePremium(home);
        assertTrue(VipChecker.isVip());

        // The fourth entry opens the lock settings, and follow gives the screen that was started.
        home.getBinding().fourthEntry.performClick();
        PswLockSettingActivity lock = (PswLockSettingActivity) Screens.follow(home);
        lock.getBinding().lockOptionLayout.performClick();
        // A VIP user gets no premium dialog. The lock row starts SetPswActivity for a result
        // instead.
        assertNull(PremiumDialog.instance);
        assertEquals(SetPswActivity.class.getName(),
                shadowOf(lock).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
