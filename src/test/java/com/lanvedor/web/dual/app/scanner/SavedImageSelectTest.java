/*
 * Saves two pictures, enters selection and touches the first cell's picture, then expects only
 * that cell checked and the count to read one of two.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** In selection, a touched image of the saved-files screen is checked and counted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedImageSelectTest {

    @Test
    public void selectionChecksATouchedImage() {
        FileSavedActivity saved = SavedFiles.selectingTwoImages(Screens.openWebPage());
        // The pager is already on tab 0, so page just returns the cells once they are listed.
        RecyclerView cells = SavedFiles.page(saved, 0);

        // Only the first cell's picture is touched; the second is left alone.
        Screens.touch(cells.getChildAt(0).findViewById(R.id.iv_arrow));
        assertTrue(((CheckBox) cells.getChildAt(0).findViewById(R.id.image_check_box)).isChecked());
        assertFalse(((CheckBox) cells.getChildAt(1).findViewById(R.id.image_check_box)).isChecked());
        // The count reads checked over total: 1 of the 2 saved pictures.
        assertEquals("1/2", ((TextView) saved.findViewById(R.id.tv_count_title)).getText().toString());
    }
}
