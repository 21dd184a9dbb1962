/*
 * Saves one video, opens the saved-files screen, takes its page with index 1, enters selection and
 * touches the first cell. The test then checks the checkbox and the count title, and renders the
 * screen.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** In selection, a touched video of the saved-files screen is checked and counted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedVideoSelectTest {

    @Test
    public void selectionChecksATouchedVideo() {
        MainActivity home = Screens.openWebPage();
        SavedFiles.save(home, "clip.mp4", "video/mp4");
        FileSavedActivity saved = SavedFiles.open(home);
        RecyclerView cells = SavedFiles.page(saved, 1);
        // Selection mode is entered first; the touch on selectedRoot is what checks the cell.
        SavedFiles.select(saved);

        Screens.touch(cells.getChildAt(0).findViewById(R.id.selectedRoot));
        assertTrue(((CheckBox) cells.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
        // With one saved video and one selected, the title reads 1/1.
        assertEquals("1/1", ((TextView) saved.findViewById(R.id.tv_count_title)).getText().toString());
        // Renders the whole decor view under the name saved_video_checked, using the native
        // graphics mode set on the class.
        Screens.draw(saved.getWindow().getDecorView(), "saved_video_checked");
    }
}
