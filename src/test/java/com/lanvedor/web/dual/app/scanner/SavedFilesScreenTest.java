package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The saved-files screen that the toolbar opens shows its image, video and document pages. */
@RunWith(RobolectricTestRunner.class)
public class SavedFilesScreenTest {

    @Test
    public void savedFilesScreenShowsItsThreePages() {
        FileSavedActivity activity = Robolectric.buildActivity(FileSavedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
    }
}
