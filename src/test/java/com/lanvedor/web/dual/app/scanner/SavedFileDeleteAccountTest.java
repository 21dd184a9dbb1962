package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Base64;

import app.db.DatabaseRegistry;
import app.download.BlobDownloader;
import app.service.reply.DatabaseNames;
import app.webui.WhatsWebView;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A picture saved by the first account and one saved by the second (each account's first row, id
 * 1 in its own database), both listed by the saved-files screen: deleting the second account's
 * picture there deletes its row and leaves the first account's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedFileDeleteAccountTest {

    @Test
    public void deletingOneAccountsFileLeavesTheOtherAccountsRow() {
        MainActivity home = Screens.openWebPage();
        ShadowWebView page = shadowOf(home.webFragment.webContainer.agentWeb.getWebCreator().getWebView());
        String first = "blob:https://web.lanvedor.com/3f8a2c6b-first";
        page.getDownloadListener().onDownloadStart(first, "agent", null, "image/png", 12);
        pageSendsBlob(page, first, "first picture");
        // The second account's database, as its process uses it (DatabaseNames.refresh).
        LitePal.use(new LitePalDB(DatabaseNames.names[1], DatabaseNames.VERSION));
        String second = "blob:https://web.lanvedor.com/b61d09e4-second";
        page.getDownloadListener().onDownloadStart(second, "agent", null, "image/png", 12);
        pageSendsBlob(page, second, "second picture");
        assertEquals(1, LitePal.findFirst(FileData.class).getId());
        DatabaseNames.refresh((WhatsWebApplication) RuntimeEnvironment.getApplication());
        assertEquals(1, LitePal.findFirst(FileData.class).getId());

        ((WhatsWebView) page.getJavascriptInterface("parser")).checkUserLoginState(true);
        Screens.touch(home.getBinding().toolBar.binding.ibFileSaved);
        FileSavedActivity saved = (FileSavedActivity) Screens.follow(home);
        waitFor(() -> saved.getMImageFragment().fileList != null && saved.getMImageFragment().fileList.size() == 2);
        // Robolectric's media provider fake reads every URI as an item's, so the app's MediaStore delete
        // (the Downloads collection with a where clause) finds nothing there and throws: no media provider.
        ShadowContentResolver.registerProviderInternal("media", null);
        for (WebMediaData file : saved.getMImageFragment().fileList) {
            file.setChecked(file.getFileName().contains("second"));
        }
        // The second account's picture is checked (a tap in selection mode checks nothing yet, issue 23
        // part 1), and the delete button's page deletes the checked files after its question.
        saved.getMImageFragment().deleteShowDialog();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.touch(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> saved.getMImageFragment().fileList.size() == 1);

        List<String> left = new ArrayList<>();
        for (Object row : DatabaseRegistry.queryByTypes(1, 2, 4, 8, 16)) {
            left.add(((FileData) row).getFileName());
        }
        assertEquals(List.of("3f8a2c6b-first.png"), left);
    }

    /** The page reads the blob the app asked for and hands its data URL to the "downloader" interface. */
    private static void pageSendsBlob(ShadowWebView page, String blob, String content) {
        ShadowToast.reset();
        waitFor(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains(blob)
                && page.getLastEvaluatedJavascript().contains("downloader.processBase64Data"));
        Matcher fileType = Pattern.compile("processBase64Data\\(base64data, (\\d+)\\)").matcher(page.getLastEvaluatedJavascript());
        assertTrue(fileType.find());
        String data = "data:image/png;base64,"
                + Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        ((BlobDownloader) page.getJavascriptInterface("downloader")).processBase64Data(data, Integer.parseInt(fileType.group(1)));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saved to Downloads", ShadowToast.getTextOfLatestToast());
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not reached in time", done.getAsBoolean());
    }
}
