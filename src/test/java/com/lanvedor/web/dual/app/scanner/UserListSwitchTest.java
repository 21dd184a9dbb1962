package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.UserRepository;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity3;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account list shows the stored accounts, logged-in ones first. Without a purchase a new
 * account offers premium instead of opening; an account that has logged in opens its own web
 * screen; the first account hands back to the home screen's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListSwitchTest {

    @Test
    public void listedAccountsOpenOrAskForPremium() throws Exception {
        UserRepository.createUser("User1");
        UserRepository.createUser("User2");
        UserRepository.createUser("User3");
        User third = UserRepository.findUserByKey("User3");
        third.setLastModified(System.currentTimeMillis());
        third.setHasLoggedIn(true);
        third.update(third.getId());

        Intent start = new Intent().putExtra("muti", false);
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, start).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        RecyclerView list = activity.findViewById(R.id.rcy);
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Account 3", name(row(list, 0)));
        assertEquals("Account 1", name(row(list, 1)));
        assertEquals("Account 2", name(row(list, 2)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_status).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.tv_notice).getVisibility());

        row(list, 2).findViewById(R.id.user_item_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadow.getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        row(list, 0).findViewById(R.id.user_item_frame).performClick();
        Intent opened = null;
        for (int i = 0; i < 500 && opened == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadow.getNextStartedActivity();
        }
        assertEquals(UserActivity3.class.getName(), opened.getComponent().getClassName());
        assertEquals("User3", ((UserInfo) opened.getParcelableExtra("USERINFO")).getKey());
        assertEquals(1, opened.getIntExtra("FROM", 0));

        row(list, 1).findViewById(R.id.user_item_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("OPEN_WEB", false));
        assertTrue(activity.isFinishing());
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_account_name)).getText().toString();
    }
}
