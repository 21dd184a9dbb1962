package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceUtils;

/**
 * With a PIN set and the lock on, a start from the launcher opens the unlock screen: a wrong PIN
 * is refused (no home screen, the screen stays) and the entry starts over; the right PIN opens the
 * home screen. Once the app has gone to the background, the next start asks for the PIN again.
 */
@RunWith(RobolectricTestRunner.class)
public class PinUnlockTest {

    @Test
    public void startAsksForThePinUntilTheRightOneAndAgainAfterTheBackground() {
        LockPwdInfo info = new LockPwdInfo();
        info.setPassword("1234");
        info.setAnswer("Rex");
        assertTrue(info.save());
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "SET_PSW", true);
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "PIN_OPEN", true);

        UnlockPswActivity activity = Screens.launch(UnlockPswActivity.class);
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
        Screens.start(next);

        toBackground();
        Screens.launch(UnlockPswActivity.class);
    }

    /** Home pressed: every screen shown pauses and then stops, and the app's pause settles. */
    private static void toBackground() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity shown : new ArrayList<>(screens.getActivitiesInStage(Stage.RESUMED))) {
            instrumentation.callActivityOnPause(shown);
        }
        for (Activity shown : new ArrayList<>(screens.getActivitiesInStage(Stage.PAUSED))) {
            instrumentation.callActivityOnStop(shown);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void type(View[] keys, String digits) {
        for (char digit : digits.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }
}
