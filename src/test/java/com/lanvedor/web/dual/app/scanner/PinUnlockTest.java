package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import app.feedback.FingerprintHolder;
import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import prefs.PreferenceUtils;

/**
 * With a PIN set and the lock on, on a phone with a fingerprint sensor, a start from the launcher
 * opens the unlock screen: with fingerprint unlock off no finger is checked, a wrong PIN is refused
 * (no home screen, the screen stays) and the right PIN opens the home screen. The lock settings
 * (premium) show the fingerprint row: with no finger enrolled its switch offers the enrolment and
 * stays off, with one it turns fingerprint unlock on. The next start checks the finger: a wrong
 * one is not recognised and the PIN still works; after the background a recognised one opens the
 * home screen. Turned off again, the next start checks no finger; without a sensor the lock
 * settings show no fingerprint row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class PinUnlockTest {

    @Test
    public void startAsksForThePinOrTheFingerprintUntilUnlocked() throws Exception {
        LockPwdInfo info = new LockPwdInfo();
        info.setPassword("1234");
        info.setAnswer("Rex");
        // save() returns false when LitePal could not write the row, and the test would otherwise
        // go on with no PIN stored.
        assertTrue(info.save());
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "SET_PSW", true);
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "PIN_OPEN", true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // No enrolled finger yet. This makes the fingerprint switch offer enrolment instead of
        // turning on.
        sensor.setDefaultFingerprints(0);

        UnlockPswActivity activity = Screens.launch(UnlockPswActivity.class);
        // The shadow throws when no authentication is pending. This proves the start asked for no
        // fingerprint while fingerprint unlock is off.
        assertThrows(IllegalStateException.class, sensor::authenticationSucceeds);
        type(activity, "1243");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // Lets any delayed reaction to the wrong PIN finish before the right one is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity home = unlocked(activity, () -> type(activity, "1234"));

        // The lock settings: the fingerprint row, its switch with no finger and then with one.
        PswLockSettingActivity lock = openLockSettings(home, true);
        assertTrue(lock.getBinding().layoutFingerprint.isShown());
        Screens.draw(lock.getBinding().layoutFingerprint, "lock_settings_fingerprint");
        Screens.touch(lock.getBinding().switchFingerprint);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FingerprintHolder);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(lock.getBinding().switchFingerprint.isChecked());
        ShadowDialog.getLatestDialog().dismiss();
        sensor.setDefaultFingerprints(1);
        // The pause and resume stand for returning from enrolment, so the switch is touched only
        // after the screen has resumed with one finger enrolled.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(lock);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(lock);
        Screens.touch(lock.getBinding().switchFingerprint);
        assertTrue(PreferenceUtils.getBoolean(lock, "ACTIVATE_FINGERPRINT", false));

        // The next start checks the finger: a wrong one is not recognised, the PIN still works.
        toBackground();
        UnlockPswActivity fingerprint = Screens.launch(UnlockPswActivity.class);
        // A failed match must show the failure view and keep the screen open, leaving the PIN keys
        // usable.
        sensor.authenticationFails();
        assertTrue(fingerprint.getBinding().fingerprintFailed.isShown());
        Screens.draw(fingerprint.getBinding().fingerprintFailed, "unlock_fingerprint_failed");
        assertFalse(fingerprint.isFinishing());
        home = unlocked(fingerprint, () -> type(fingerprint, "1234"));
        toBackground();
        UnlockPswActivity recognised = Screens.launch(UnlockPswActivity.class);
        home = unlocked(recognised, sensor::authenticationSucceeds);

        // Turned off, the next start checks no finger.
        lock = openLockSettings(home, false);
        Screens.touch(lock.getBinding().switchFingerprint);
        // The default is true, so only an explicitly written false passes.
        assertFalse(PreferenceUtils.getBoolean(lock, "ACTIVATE_FINGERPRINT", true));
        toBackground();
        // Clears the shadow's state, including any authentication left pending by an earlier
        // screen, so the next throw reflects only this start. The hardware and the enrolled finger
        // are then set again.
        ShadowFingerprintManager.reset();
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        UnlockPswActivity unchecked = Screens.launch(UnlockPswActivity.class);
        assertThrows(IllegalStateException.class, sensor::authenticationSucceeds);

        // Without a sensor the lock settings show no fingerprint row.
        sensor.setIsHardwareDetected(false);
        home = unlocked(unchecked, () -> type(unchecked, "1234"));
        assertFalse(openLockSettings(home, false).getBinding().layoutFingerprint.isShown());
    }

    /** The unlock screen, unlocked by the step, opens the home screen and closes. */
    private static MainActivity unlocked(UnlockPswActivity screen, Runnable step) {
        step.run();
        // The home screen is started from posted work, so the queue is drained before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return (MainActivity) Screens.start(next);
    }

    /** The home screen's lock entry, touched; premium restored the first time. */
    private static PswLockSettingActivity openLockSettings(MainActivity home, boolean first) throws Exception {
        // Premium survives later visits within the test, so it is restored only once.
        if (first) {
            Screens.restorePremium(home);
        }
        // The web guide shows only until it has been passed, so it is touched only while shown.
        if (home.getBinding().enterWebGuide.isShown()) {
            Screens.touch(home.getBinding().enterWebGuide);
        }
        Screens.touch(home.getBinding().fourthEntry);
        return (PswLockSettingActivity) Screens.follow(home);
    }

    /** Home pressed: every screen shown pauses and then stops, and the app's pause settles. */
    private static void toBackground() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        // Each lifecycle call moves the screen to another stage, so the set is copied before
        // looping. All screens pause before any stops, the order Android uses.
        for (Activity shown : new ArrayList<>(screens.getActivitiesInStage(Stage.RESUMED))) {
            instrumentation.callActivityOnPause(shown);
        }
        for (Activity shown : new ArrayList<>(screens.getActivitiesInStage(Stage.PAUSED))) {
            instrumentation.callActivityOnStop(shown);
        }
        // One second of clock lets work the app delays after going to the background run, so the
        // next launch is seen as a return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void type(UnlockPswActivity screen, String digits) {
        ActivityUnlockBinding b = screen.getBinding();
        View[] keys = {b.numKey0, b.numKey1, b.numKey2, b.numKey3, b.numKey4,
            b.numKey5, b.numKey6, b.numKey7, b.numKey8, b.numKey9};
        for (char digit : digits.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }
}
