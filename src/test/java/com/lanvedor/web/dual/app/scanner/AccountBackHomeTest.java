/*
 * Follows the back path from a second account's logged-in web screen. It checks that back starts
 * MainActivity, that the manifest declares MainActivity singleTask, and that delivering that
 * intent to the standing home activity shows the home layout with "User1" current.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Back from a second account's web page, logged in, starts the home screen again, which its launch mode
 * hands to the one home screen standing: it shows home, with account 1 current.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class AccountBackHomeTest {

    @Test
    public void backFromAccountScreenReturnsToTheOneHomeScreen() throws Exception {
        MainActivity home = Screens.loggedInHome();
        UserActivity2 account = Screens.openSecondAccount(home);
        Screens.pageLogsIn(account);
        account.onBackPressed();
        Intent back = shadowOf(account).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());

        Screens.inProcess("");
        ActivityInfo info = home.getPackageManager().getActivityInfo(new ComponentName(home, MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // The intent goes straight to the existing home activity, which is where singleTask launch
        // mode would route it, instead of a new activity being built. The looper is then idled so
        // that posted UI work finishes before the visibility and user checks.
        home.onNewIntent(back);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getBinding().homeLayout.isShown());
        assertEquals("User1", home.userInfo.getKey());
    }
}
