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

/** Select all on the saved-files screen checks every file, counts them and lets share, forward and delete act. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedFilesSelectAllTest {

    @Test
    public void selectAllEnablesTheActionsAndShowsTheCount() {
        FileSavedActivity saved = SavedFiles.selectingTwoImages(Screens.openWebPage());
        RecyclerView cells = SavedFiles.page(saved, 0);
        assertFalse(saved.findViewById(R.id.second_click_area).isEnabled());

        Screens.touch(saved.findViewById(R.id.button_select_all));
        Screens.draw(cells, "saved_files_all_selected");
        assertTrue(((CheckBox) cells.getChildAt(0).findViewById(R.id.image_check_box)).isChecked());
        assertTrue(((CheckBox) cells.getChildAt(1).findViewById(R.id.image_check_box)).isChecked());
        assertTrue(saved.findViewById(R.id.second_click_area).isEnabled());
        assertTrue(saved.findViewById(R.id.iv_premium_back).isEnabled());
        assertTrue(saved.findViewById(R.id.image_view_2e3).isEnabled());
        TextView count = saved.findViewById(R.id.tv_count_title);
        assertTrue(count.isShown());
        assertEquals("2/2", count.getText().toString());
    }
}
