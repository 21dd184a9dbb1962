/*
 * Saves two pictures, enters selection on the images page and touches select all, then checks both
 * boxes, the enabled share, forward and delete controls, and the count. Touching share then has
 * the app start a chooser. The test picks it out from the started intents and opens it to the
 * wrapped send intent and its file URIs.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Select all on the saved-files screen checks every file, counts them and lets share, forward and
 * delete act; share hands the files on through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedFilesSelectAllTest {

    @Test
    public void selectAllEnablesTheActionsAndShowsTheCount() {
        FileSavedActivity saved = SavedFiles.selectingTwoImages(Screens.openWebPage());
        // The pager is already on tab 0, so page only waits for the cells to be listed.
        RecyclerView cells = SavedFiles.page(saved, 0);
        // With nothing checked yet, share (second_click_area) starts disabled.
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
        // The count is checked over total: both of the two saved pictures.
        assertEquals("2/2", count.getText().toString());

        // Share hands both saved files on through the app's FileProvider.
        Screens.touch(saved.findViewById(R.id.second_click_area));
        // A one-slot array, as the lambda below can capture only effectively final locals; it
        // keeps the chooser across polls.
        Intent[] chooser = new Intent[1];
        SavedFiles.waitFor(() -> {
            Intent next = shadowOf(saved.getApplication()).getNextStartedActivity();
            // a permission request, not the share's
            chooser[0] = next != null && Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : chooser[0];
            return chooser[0] != null;
        });
        // The chooser carries the send intent, whose stream list holds one URI per shared file:
        // two here.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        List<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, files.size());
        // Only the first URI's authority is checked, which is the package name plus .fileprovider.
        assertEquals(saved.getPackageName() + ".fileprovider", files.get(0).getAuthority());
    }
}
