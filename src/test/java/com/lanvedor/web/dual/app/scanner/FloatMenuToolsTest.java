package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvedor.web.dual.app.scanner.databinding.ViewWebFloatMenuBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import prefs.PreferenceUtils;

/**
 * The web page's float menu, by touch from the launcher: the page opens with the menu's button
 * shown, a tap opens the menu, and its quotes button opens the quotes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class FloatMenuToolsTest {

    @Test
    public void floatMenuOpensTheQuotes() {
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "SHOW_ENTER_WEB_GUIDE", false);
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.touch(home.getBinding().firstClickArea);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.draw(home.getBinding().getRoot(), "web_page");
        ViewWebFloatMenuBinding menu = home.webFragment.binding.floatMenu.mBtnBinding;

        Screens.touch(menu.btnMore);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.draw(home.getBinding().getRoot(), "web_float_menu");
        Screens.touch(menu.collapsedHint);
        assertEquals(QuotesActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
