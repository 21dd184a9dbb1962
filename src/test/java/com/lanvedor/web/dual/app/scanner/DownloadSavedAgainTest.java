package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * A picture that the page's download listener saved, saved again, changed, under a new name (the
 * download that a new name starts, WebFragment.startDownload): its one row takes the new name, and
 * the saved-files screen, opened by the web toolbar's button, lists it once under that name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class DownloadSavedAgainTest {

    @Test
    public void aFileSavedAgainUnderANewNameKeepsOneRowWithThatName() {
        MainActivity home = Screens.openWebPage();
        SavedFiles.save(home, "beach.png", "image/png");

        // The shadow lets the test send the blob bytes in the page's place.
        ShadowWebView page = shadowOf(home.webFragment.webContainer.agentWeb.getWebCreator().getWebView());
        String again = "blob:https://web.whatsapp.com/beach-edited";
        // The bean names the first file, beach.png. The new bytes arrive only when the page sends
        // the blob.
        home.webFragment.startDownload("holiday.png", new DownloadBean(again, "image/png", "beach.png", ""), null);
        SavedFiles.pageSendsBlob(page, again, "image/png", "picture bytes, edited");

        // The row is looked up by its original name, which the new name leaves unchanged.
        List<FileData> rows = LitePal.where("originFileName = ?", "beach.png").find(FileData.class);
        // Exactly one row: saving again renames the existing row instead of adding a second.
        assertEquals(1, rows.size());
        assertEquals("holiday.png", rows.get(0).getFileName());
        FileSavedActivity saved = SavedFiles.open(home);
        // The image list fills in the background, so names are read only once it has entries.
        SavedFiles.waitFor(() -> saved.getMImageFragment().fileList != null && !saved.getMImageFragment().fileList.isEmpty());
        assertEquals(List.of("holiday.png"), SavedFiles.names(saved.getMImageFragment().fileList));
    }
}
