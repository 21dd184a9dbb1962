package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.UserRepository;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A second account's web screen, opened from the account list with premium, runs in a process of
 * its own and binds the main process's service through its own intent: its login reaches the
 * account list through that service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class AccountScreenTest {

    @Test
    public void accountScreenLogsInThroughTheMainProcessService() throws Exception {
        MainActivity home = Screens.loggedInHome();
        UserActivity2 account = Screens.openSecondAccount(home);
        Screens.pageLogsIn(account);
        // The login reaches the main process's service later, so this polls up to 500 times 10 ms,
        // about 5 s, running main-thread callbacks each round.
        for (int i = 0; i < 500 && !UserRepository.findUserByKey("User2").getHasLoggedIn(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Screens.inProcess("");
        RecyclerView list = Screens.openAccountList(home).findViewById(R.id.rcy);
        // Position 1 is the second account, after account 1 at position 0.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // A logged-in account shows its status button and hides the notice.
        assertEquals(View.VISIBLE, second.findViewById(R.id.btn_status).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.tv_notice).getVisibility());
    }
}
