package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseRegistry;
import app.service.reply.DatabaseNames;

import com.lanvedor.web.dual.app.scanner.data.db.FileData;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.LitePalDB;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/**
 * The saved-files screen lists the files of every account's database. A picture of the second
 * account, checked by touch and deleted, goes with its own row only: the first account's row of
 * the same id stays, and the screen leaves selection with its count shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedFileDeleteAccountTest {

    @Test
    public void deletingOneAccountsFileLeavesTheOtherAccountsRow() {
        MainActivity home = Screens.openWebPage();
        SavedFiles.save(home, "first.png", "image/png");
        // The second account's database, as its process uses it (DatabaseNames.refresh).
        LitePal.use(new LitePalDB(DatabaseNames.names[1], DatabaseNames.VERSION));
        SavedFiles.save(home, "second.png", "image/png");
        assertEquals(1, LitePal.findFirst(FileData.class).getId());
        DatabaseNames.refresh((WhatsWebApplication) RuntimeEnvironment.getApplication());
        assertEquals(1, LitePal.findFirst(FileData.class).getId());

        FileSavedActivity saved = SavedFiles.open(home);
        RecyclerView cells = SavedFiles.page(saved, 0);
        SavedFiles.select(saved);
        int second = SavedFiles.names(saved.getMImageFragment().fileList).indexOf("second.png");
        Screens.touch(cells.getChildAt(second).findViewById(R.id.iv_arrow));
        // Robolectric's media provider fake reads every URI as an item's, so the app's MediaStore
        // delete (the Downloads collection with a where clause) finds nothing there and throws.
        ShadowContentResolver.registerProviderInternal("media", null);
        Screens.touch(saved.getBinding().buttonDelete);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.touch(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        SavedFiles.waitFor(() -> saved.getMImageFragment().fileList.size() == 1);

        List<String> left = new ArrayList<>();
        for (Object row : DatabaseRegistry.queryByTypes(1, 2, 4, 8, 16)) {
            left.add(((FileData) row).getFileName());
        }
        assertEquals(List.of("first.png"), left);
        assertTrue(saved.findViewById(R.id.tv_count_title).isShown());
    }
}
