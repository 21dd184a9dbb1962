package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import ads.web.NativeAdManager;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start from the launcher, then 70 s on the home screen, the app sent to the background and
 * brought back: no thread throws (the worker threads report to the default handler, the main
 * thread's throws come out of idleFor), the main looper goes idle between the banner reloads
 * (idleFor returns), and the house-ads load ends failed, as it must with no ads config (its
 * failure callback sets load state 2).
 */
@RunWith(RobolectricTestRunner.class)
public class StartKeepsRunningTest {

    @Test
    public void homeScreenRunsGoesToTheBackgroundAndComesBack() throws InterruptedException {
        // A main looper that never goes idle keeps idleFor from returning: after three minutes a
        // task put in its queue fails the test instead.
        Handler handler = new Handler(Looper.getMainLooper());
        // A daemon timer, so its thread does not keep the JVM alive after the test.
        Timer watchdog = new Timer(true);
        watchdog.schedule(new TimerTask() {
            @Override public void run() {
                // The failure is posted to the main looper, so it is thrown inside idleFor, which
                // keeps running tasks while the looper never goes idle.
                handler.post(() -> fail("the main looper never goes idle"));
            }
        }, 180_000);
        // Worker threads add to this list while the test thread reads it.
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        // The default handler is replaced for the whole JVM, so uncaught throws on worker threads
        // are collected instead of printed and lost.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        List<Activity> resumed = new ArrayList<>();
        // Registered before the launch, so every screen's resume is recorded.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Resumed(resumed));
        Screens.launch(MainActivity.class);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // idleFor moves the clock ahead 70 s and runs every task that comes due on the way.
        main.idleFor(Duration.ofSeconds(70));

        // All screens pause and stop, as when the user leaves the app, then come back.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // A copy, because pausing removes screens from resumed while the loop runs.
        List<Activity> shown = new ArrayList<>(resumed);
        for (Activity activity : shown) {
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
        }
        main.idleFor(Duration.ofSeconds(5));
        for (Activity activity : shown) {
            instrumentation.callActivityOnRestart(activity);
            instrumentation.callActivityOnStart(activity);
            instrumentation.callActivityOnResume(activity);
        }
        main.idleFor(Duration.ofSeconds(5));
        // Cancelled once the looper has gone idle, so the poll below cannot be cut short by the
        // watchdog.
        watchdog.cancel();
        // Coming back shows the house-ads view again, which loads again on task-executor.
        for (int i = 0; i < 100 && NativeAdManager.instance.loadState.get() != 2; i++) {
            Thread.sleep(100);
            main.idle();
        }

        // Comparing the list's text puts any throw into the failure message.
        assertEquals("thrown", "[]", thrown.toString());
        assertEquals("house-ads load state", 2, NativeAdManager.instance.loadState.get());
    }

    /** Keeps the list of the screens that stand resumed. */
    private static final class Resumed implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> resumed;

        Resumed(List<Activity> resumed) {
            this.resumed = resumed;
        }

        /**
         * Resume adds and pause removes, so the list holds only the screens between the two.
         */
        @Override public void onActivityResumed(Activity activity) { resumed.add(activity); }
        @Override public void onActivityPaused(Activity activity) { resumed.remove(activity); }
        @Override public void onActivityCreated(Activity activity, Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
