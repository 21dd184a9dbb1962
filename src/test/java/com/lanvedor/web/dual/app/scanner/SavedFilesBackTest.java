package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Back on the saved-files screen first leaves selection, giving the title row back, then closes
 * the screen; the selection controls show only in selection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedFilesBackTest {

    /**
     * One saved image is enough for the images page to list a row, which page() waits for.
     */
    @Test
    public void backLeavesSelectionThenCloses() {
        MainActivity home = Screens.openWebPage();
        SavedFiles.save(home, "beach.png", "image/png");
        FileSavedActivity saved = SavedFiles.open(home);
        SavedFiles.page(saved, 0);
        assertTitleRow(saved, true);
        SavedFiles.select(saved);
        assertTrue(saved.isEditing());
        // While selecting, the tab strip is hidden.
        assertFalse(saved.findViewById(R.id.tab_layout).isShown());
        assertTitleRow(saved, false);

        // The first back only leaves selection, and the screen must not be finishing.
        pressBack(saved);
        assertFalse(saved.isEditing());
        assertTrue(saved.findViewById(R.id.tab_layout).isShown());
        assertTitleRow(saved, true);
        assertFalse(saved.isFinishing());

        // The second back, outside selection, closes the screen.
        pressBack(saved);
        assertTrue(saved.isFinishing());
    }

    /**
     * Outside selection the title row shows the title and the more button, and the selection
     * controls (select all, details, share, forward, delete) are hidden; in selection the reverse.
     */
    private static void assertTitleRow(FileSavedActivity saved, boolean shown) {
        // Drawing idles the main looper first, so visibility changes the screen has posted are
        // applied before they are checked. The picture is kept under target/screens/.
        Screens.draw(saved.getBinding().getRoot(), shown ? "saved_files_title_row" : "saved_files_selecting");
        for (int id : new int[] {R.id.text_view_5ea, R.id.button_more}) {
            assertEquals(shown, saved.findViewById(id).isShown());
        }
        for (int id : new int[] {R.id.button_select_all, R.id.button_details, R.id.second_click_area,
                R.id.iv_premium_back, R.id.image_view_2e3}) {
            assertEquals(!shown, saved.findViewById(id).isShown());
        }
    }

    /** The back key pressed and let go, as the device's back button sends it to the screen. */
    private static void pressBack(FileSavedActivity saved) {
        // Both down and up are sent, as a device sends them; a back handled only on release would
        // miss a lone down.
        saved.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        saved.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
