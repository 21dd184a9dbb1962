/*
 * Starts the app under Robolectric the way the launcher would, from the package's launch intent.
 * It then follows each activity the shown one starts, for at most ten rounds, until a MainActivity
 * stands. After that it waits for "User1" to become current, prints the visible texts, draws the
 * decor view into target/home-screen.png, and requires at least one shown FunctionEntry1.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.view.FunctionEntry1;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start as the host runs it: the application from the manifest, the launcher activity from
 * the package's launch intent, then each activity that the shown one starts, until the home
 * screen stands. Prints the home screen's texts and writes its picture to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class AppStartTest {

    @Test
    public void launcherReachesHomeScreenWithFunctionEntries() throws Exception {
        WhatsWebApplication app = (WhatsWebApplication) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = start(intent);
        // Each round moves the main looper's clock on by one second, so delayed posts fire, and
        // then builds whatever activity was started. A round with no new intent keeps the current
        // activity. The ten-round cap makes a chain that never reaches home fail instead of
        // hanging.
        for (int step = 0; step < 10 && !(shown instanceof MainActivity); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                shown = start(next);
            }
        }
        assertTrue("home screen not reached: " + shown, shown instanceof MainActivity);
        shadowOf(Looper.getMainLooper()).idle();
        // A first start stores the first account slot and makes it the current user.
        MainActivity home = (MainActivity) shown;
        // Polls for up to 50 rounds of 100 ms, about five seconds. It drains the looper each time
        // so that posted work which sets userInfo can run.
        for (int i = 0; i < 50 && home.userInfo == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no current user", home.userInfo != null && "User1".equals(home.userInfo.getKey()));

        View root = shown.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Home screen texts:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // createBitmap rejects a zero width or height, so this relies on setup having measured and
        // laid out the decor view at the configured screen size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen picture: " + png.getAbsolutePath());

        assertTrue("no function entries", countEntries(root) > 0);
    }

    /**
     * Loads the activity class named by the intent's component and drives it through setup
     * (create, start, resume, visible). An intent with no explicit component fails here with a
     * null pointer.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Counts FunctionEntry1 views whose whole ancestor chain is visible, recursing into every
     * child. An entry inside a hidden parent does not count.
     */
    private static int countEntries(View view) {
        int count = view instanceof FunctionEntry1 && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countEntries(group.getChildAt(i));
            }
        }
        return count;
    }

    /**
     * A depth-first walk that skips the whole subtree of any view that is not VISIBLE. It records
     * each non-empty TextView text in child order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
