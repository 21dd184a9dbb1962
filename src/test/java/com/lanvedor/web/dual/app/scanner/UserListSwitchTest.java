/*
 * Drives the account list from a logged-in home screen through three outcomes, one for each kind
 * of touch. Each row is reached through the row helper, which scrolls and lays out the list first,
 * and touched with the Screens helpers. The order matters: the second row is touched once before
 * the purchase is restored and once after, so the same touch first shows the premium dialog and
 * then starts the account's own screen. Dialogs, started activities and the result are read from
 * Robolectric's shadows.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity2;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A fresh install's account list, opened from the home screen's account entry, offers all six
 * account slots. Without a purchase a new account offers premium; with an owned subscription it
 * opens its own web screen; the first account hands back to the home screen's web page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class UserListSwitchTest {

    @Test
    public void freshAccountListOffersTheFurtherSlots() throws Exception {
        MainActivity home = Screens.loggedInHome();
        Screens.draw(home.getBinding().getRoot(), "home_logged_in");
        UserListActivity accounts = Screens.openAccountList(home);
        RecyclerView list = accounts.findViewById(R.id.rcy);
        // All six slots exist on a fresh install, so the count is fixed rather than taken from
        // stored users.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Account 1", name(row(list, 0)));
        assertEquals("Account 2", name(row(list, 1)));
        assertEquals("Account 6", name(row(list, 5)));
        Screens.draw(list, "account_list");

        Screens.touch(row(list, 1).findViewById(R.id.user_item_frame));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so the premium dialog does not stay on top while the next touch is handled.
        ShadowDialog.getLatestDialog().dismiss();

        Screens.restorePremium(home);
        Screens.touch(row(list, 1).findViewById(R.id.user_item_frame));
        Intent opened = null;
        // Polls for up to 500 rounds of 10 ms, about 5 s. Each round sleeps so that background
        // work can finish, then idles the main looper so that its posts run.
        // getNextStartedActivity removes the intent it returns, so the loop keeps the first one
        // with a component. If none comes, the assertions below fail.
        for (int i = 0; i < 500 && (opened == null || opened.getComponent() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(accounts).getNextStartedActivity();
        }
        assertEquals(UserActivity2.class.getName(), opened.getComponent().getClassName());
        // Row index 1 is the second slot, whose key is "User2", so keys count from one.
        assertEquals("User2", ((UserInfo) opened.getParcelableExtra("USERINFO")).getKey());

        Screens.touch(row(list, 0).findViewById(R.id.user_item_frame));
        // The first account does not start a screen: it finishes with RESULT_OK and OPEN_WEB set,
        // handing control back to the home screen.
        assertEquals(Activity.RESULT_OK, shadowOf(accounts).getResultCode());
        assertTrue(shadowOf(accounts).getResultIntent().getBooleanExtra("OPEN_WEB", false));
    }

    /**
     * The list lays out only visible rows. Scrolling and then idling makes sure a view holder
     * exists for the position before it is looked up.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_account_name)).getText().toString();
    }
}
