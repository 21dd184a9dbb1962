package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.webkit.URLUtil;

import app.download.BlobDownloader;
import app.webui.WhatsWebView;
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A picture that the page's download listener saved, saved again, changed, under a new name (the
 * download that a new name starts, WebFragment.startDownload): its one row takes the new name, and the
 * saved-files screen, opened by the web toolbar's button, lists it once under that name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class DownloadSavedAgainTest {

    @Test
    public void aFileSavedAgainUnderANewNameKeepsOneRowWithThatName() {
        MainActivity home = Screens.openWebPage();
        ShadowWebView page = shadowOf(home.webFragment.webContainer.agentWeb.getWebCreator().getWebView());
        String image = "blob:https://web.lanvedor.com/7d0c5e1a-image";
        page.getDownloadListener().onDownloadStart(image, "agent", null, "image/png", 12);
        String imageName = URLUtil.guessFileName(image, null, "image/png");
        pageSendsBlob(page, image, "image/png", "picture bytes");

        String again = "blob:https://web.lanvedor.com/91b4e07d-image";
        home.webFragment.startDownload("holiday.png", new DownloadBean(again, "image/png", imageName, ""), null);
        pageSendsBlob(page, again, "image/png", "picture bytes, edited");

        List<FileData> rows = LitePal.where("originFileName = ?", imageName).find(FileData.class);
        assertEquals(1, rows.size());
        assertEquals("holiday.png", rows.get(0).getFileName());
        // The page tells that the user is logged in: the toolbar shows its saved-files button.
        ((WhatsWebView) page.getJavascriptInterface("parser")).checkUserLoginState(true);
        Screens.touch(home.getBinding().toolBar.binding.ibFileSaved);
        FileSavedActivity saved = (FileSavedActivity) Screens.follow(home);
        waitFor(() -> saved.getMImageFragment().fileList != null && !saved.getMImageFragment().fileList.isEmpty());
        List<String> names = new ArrayList<>();
        for (WebMediaData file : saved.getMImageFragment().fileList) {
            names.add(file.getFileName());
        }
        assertEquals(List.of("holiday.png"), names);
    }

    /** The page reads the blob the app asked for and hands its data URL to the "downloader" interface. */
    private static void pageSendsBlob(ShadowWebView page, String blob, String type, String content) {
        ShadowToast.reset();
        waitFor(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains(blob)
                && page.getLastEvaluatedJavascript().contains("downloader.processBase64Data"));
        Matcher fileType = Pattern.compile("processBase64Data\\(base64data, (\\d+)\\)").matcher(page.getLastEvaluatedJavascript());
        assertTrue(fileType.find());
        String data = "data:" + type + ";base64,"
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
