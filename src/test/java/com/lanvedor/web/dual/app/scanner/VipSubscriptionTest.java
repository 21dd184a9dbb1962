package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.billing3.VipChecker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityPremiumNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.PremiumActivity;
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
        assertFalse(VipChecker.isVip());

        // The purchases queries name their product type by a hidden string, which reads empty here.
        BillingClient.addOwnedPurchase("", new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"weekly_premium_new\","
                + "\"purchaseToken\":\"token-1\",\"purchaseState\":0,\"acknowledged\":true}", "signature"));
        home.getBinding().premiumButton.performClick();
        PremiumActivity premium = (PremiumActivity) Screens.follow(home);
        ((ActivityPremiumNewBinding) premium.getBinding()).linkText.performClick();
        for (int i = 0; i < 50 && !VipChecker.isVip(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(VipChecker.isVip());

        home.getBinding().fourthEntry.performClick();
        PswLockSettingActivity lock = (PswLockSettingActivity) Screens.follow(home);
        lock.getBinding().lockOptionLayout.performClick();
        assertNull(PremiumDialog.instance);
        assertEquals(SetPswActivity.class.getName(),
                shadowOf(lock).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
