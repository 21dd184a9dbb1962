package com.lanvedor.web.dual.app.scanner;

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

/** Back on the saved-files screen first leaves selection, then closes the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedFilesBackTest {

    @Test
    public void backLeavesSelectionThenCloses() {
        MainActivity home = Screens.openWebPage();
        SavedFiles.save(home, "beach.png", "image/png");
        FileSavedActivity saved = SavedFiles.open(home);
        SavedFiles.page(saved, 0);
        SavedFiles.select(saved);
        assertTrue(saved.isEditing());
        assertFalse(saved.findViewById(R.id.tab_layout).isShown());

        pressBack(saved);
        assertFalse(saved.isEditing());
        assertTrue(saved.findViewById(R.id.tab_layout).isShown());
        assertFalse(saved.isFinishing());

        pressBack(saved);
        assertTrue(saved.isFinishing());
    }

    /** The back key pressed and let go, as the device's back button sends it to the screen. */
    private static void pressBack(FileSavedActivity saved) {
        saved.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        saved.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
