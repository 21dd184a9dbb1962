package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseRegistry;
import app.service.reply.DatabaseNames;

import com.lanvedor.web.dual.app.scanner.data.db.FileData;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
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

import storage.StorageDirs;

/**
 * The saved-files screen lists the files of every account's database. A picture of the second
 * account, checked by touch and deleted, goes with its own row and saved file only (MediaStore is
 * asked to remove its public copy): the first account's row of the same id stays, and the screen
 * leaves selection with its count shown.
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
        // Each account's database numbers its own rows, so both files have id 1. The delete must
        // go by account, not by id alone.
        assertEquals(1, LitePal.findFirst(FileData.class).getId());
        DatabaseNames.refresh((WhatsWebApplication) RuntimeEnvironment.getApplication());
        assertEquals(1, LitePal.findFirst(FileData.class).getId());

        FileSavedActivity saved = SavedFiles.open(home);
        RecyclerView cells = SavedFiles.page(saved, 0);
        SavedFiles.select(saved);
        // The position is looked up by name, since the list order across the two accounts is not
        // assumed.
        int second = SavedFiles.names(saved.getMImageFragment().fileList).indexOf("second.png");
        Screens.touch(cells.getChildAt(second).findViewById(R.id.iv_arrow));
        // Robolectric's media provider fake reads every URI as an item's and throws on the app's
        // MediaStore delete (the Downloads collection with a where clause): the call is recorded.
        MediaDeletes media = new MediaDeletes();
        // Registered only after selection, just before the delete that needs it.
        ShadowContentResolver.registerProviderInternal("media", media);
        Screens.touch(saved.getBinding().buttonDelete);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.touch(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // The delete runs off the main thread. Waiting for one row left covers both the list and
        // the database.
        SavedFiles.waitFor(() -> saved.getMImageFragment().fileList.size() == 1);

        List<String> left = new ArrayList<>();
        for (Object row : DatabaseRegistry.queryByTypes(1, 2, 4, 8, 16)) {
            left.add(((FileData) row).getFileName());
        }
        assertEquals(List.of("first.png"), left);
        assertTrue(saved.findViewById(R.id.tv_count_title).isShown());
        // The saved file goes, and MediaStore is asked to remove the public copy by its relative
        // path and name.
        assertFalse(new File(StorageDirs.saveDir, "second.png").exists());
        assertTrue(new File(StorageDirs.saveDir, "first.png").exists());
        assertEquals(List.of(MediaStore.Downloads.EXTERNAL_CONTENT_URI
                + " relative_path=? and _display_name=? [Download/DualWebScanner/, second.png]"), media.deletes);
    }

    /** Takes the media provider's place and records each delete asked of it. */
    private static final class MediaDeletes extends ContentProvider {
        /**
         * Each delete is recorded as the URI, the where clause and the arguments, in call order.
         */
        final List<String> deletes = new ArrayList<>();

        @Override
        public int delete(Uri uri, String where, String[] args) {
            deletes.add(uri + " " + where + " " + Arrays.toString(args));
            // Reports one row removed, as a found public copy would be.
            return 1;
        }

        @Override
        public boolean onCreate() {
            // True makes the provider count as loaded, so the resolver routes calls to it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }
}
