/*
 * Drives the launcher's path to the chat tools by touch and checks, for each entry in turn, which
 * activity it starts. The activities that the touches start are only recorded on the shadows;
 * Screens.start builds the next screen from a recorded intent. The kaomoji intent is kept from the
 * loop and started afterwards, so its list can be checked while the tools screen is still open for
 * the final back touch.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityChatToolsBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityKaomojiBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.ChatToolsActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.KaomojiActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Chat tools by touch, from the launcher: the first start's guide over the home screen goes at a
 * tap, the home screen's chat tools entry opens the tools, a tap on each of the four drawn entries
 * opens its own tool, the kaomoji screen that the third opens shows its first page's rows, whose
 * copy icon copies the kaomoji, and the back icon closes the tools.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ChatToolsTouchTest {

    @Test
    public void eachEntryOpensItsToolByTouchAndKaomojiRowsCopy() throws Exception {
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.draw(home.getBinding().getRoot(), "home");
        Screens.touch(home.getBinding().enterWebGuide);
        Screens.touch(home.getBinding().secondEntry);
        // getNextStartedActivity takes the intent that the entry touch recorded, and the tools
        // screen is built from it.
        ChatToolsActivity tools = (ChatToolsActivity) Screens.start(shadowOf(home).getNextStartedActivity());
        ActivityChatToolsBinding views = tools.getBinding();
        Screens.draw(views.getRoot(), "chat_tools");

        // The two arrays are parallel: touching entries[i] must start opened[i], so index 2 pairs
        // the third entry with the kaomoji screen.
        View[] entries = {views.firstToolEntry, views.secondToolEntry, views.thirdToolEntry, views.fourthToolEntry};
        Class<?>[] opened = {AudioTextActivity.class, LandeNorActivity.class, KaomojiActivity.class, QuotesActivity.class};
        Intent kaomoji = null;
        for (int i = 0; i < entries.length; i++) {
            Screens.touch(entries[i]);
            // Each call removes the intent it returns from the queue, so every pass reads only the
            // start caused by its own touch.
            Intent next = shadowOf(tools).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
            kaomoji = i == 2 ? next : kaomoji;
        }

        KaomojiActivity screen = (KaomojiActivity) Screens.start(kaomoji);
        ActivityKaomojiBinding kaomojiViews = screen.getBinding();
        RecyclerView rows = kaomojiViews.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        // Waits at most 300 × 10 ms = 3 s for the first page's rows to appear, idling the main
        // looper each round.
        for (int i = 0; i < 300 && rows.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Screens.draw(kaomojiViews.getRoot(), "kaomoji");
        // Every adapter row is a laid-out child, so the whole first page fits on screen at once.
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());
        View first = rows.getChildAt(0);
        // Each row must stay under half the list's height.
        assertTrue(first.getHeight() < rows.getHeight() / 2);
        String text = ((TextView) first.findViewById(R.id.tv_kaomoji)).getText().toString();
        Screens.touch(first.findViewById(R.id.first_tool_icon));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.touch(views.iconView);
        assertTrue(tools.isFinishing());
    }
}
