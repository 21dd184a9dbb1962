package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.billing3.VipChecker;
import app.feedback.RateDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityPremiumNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceUtils;

/**
 * The premium screen that home opens: buying with no product loaded and restoring, unpaid and
 * with a purchase that the store holds, each show their message; back home from the logged-in web
 * page, the rate dialog's fifth star thanks the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class RestoreAndRateTest {

    @Test
    public void buyRestoreAndFiveStarsShowTheirMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A user who has seen the first start's guide to the web page.
        PreferenceUtils.putBoolean(app, "SHOW_ENTER_WEB_GUIDE", false);
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.touch(home.getBinding().premiumButton);
        PremiumActivity premium = (PremiumActivity) Screens.start(shadowOf(app).getNextStartedActivity());
        ActivityPremiumNewBinding views = premium.getBinding();

        // No product has loaded, so buying shows the no-product message. Restoring before any
        // purchase shows the not-purchased one.
        Screens.touch(views.actionText);
        assertEquals(app.getString(R.string.premium_no_product), ShadowToast.getTextOfLatestToast());
        Screens.touch(views.linkText);
        assertEquals(app.getString(R.string.restore_not_purchased), ShadowToast.getTextOfLatestToast());

        // From here the store holds an acknowledged yearly purchase for the restore to find.
        BillingClient.addOwnedPurchase("", new Purchase("{\"orderId\":\"GPA.1\",\"productId\":"
                + "\"yearly_premium_new\",\"purchaseToken\":\"token-1\",\"acknowledged\":true}", "signature"));
        Screens.touch(views.linkText);
        // The restore answers asynchronously. This waits at most 50 × 100 ms = 5 s for the VIP
        // state to turn on.
        for (int i = 0; i < 50 && !VipChecker.isVip(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message follows the VIP state that the app holds when restore is tapped.
        Screens.touch(views.linkText);
        assertEquals(app.getString(R.string.restore_already_premium), ShadowToast.getTextOfLatestToast());
        Screens.touch(views.backButton);

        Screens.touch(home.getBinding().firstClickArea);
        // The web page reports its login through the app's JavaScript interface.
        home.webFragment.webContainer.checkUserLoginState(true);
        // The rate dialog is expected only on this back press from the logged-in page. The idle
        // lets it show.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        touchLastStar(rate.binding.i);
        assertEquals(app.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast());
    }

    /** A finger's tap on the rating bar's last star. */
    private static void touchLastStar(View bar) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // Two pixels inside the right end of the star area. For a bar at x 100, 500 wide with 20
        // padding, that is 100 + 500 - 20 - 2 = 578.
        float x = at[0] + bar.getWidth() - bar.getPaddingRight() - 2;
        float y = at[1] + bar.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sent through the root view, as a real finger's touch would be, so the bar gets it
        // through normal dispatch. The release comes 50 ms after the press.
        bar.getRootView().dispatchTouchEvent(press);
        bar.getRootView().dispatchTouchEvent(release);
        // Obtained events come from a shared pool and are handed back once dispatched.
        press.recycle();
        release.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
