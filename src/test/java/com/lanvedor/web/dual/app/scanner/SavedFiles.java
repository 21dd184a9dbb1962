package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.BlobDownloader;
import app.webui.WhatsWebView;
import com.google.android.material.tabs.TabLayout;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Files that the web page hands over for download, saved by the app's download path (its blob
 * reader, the copy into Downloads, DownloadSteps.prepareBlobFile recording them), and the
 * saved-files screen reached from the web page's toolbar by touch.
 */
final class SavedFiles {

    private SavedFiles() {
    }

    /** The page offers a blob named so in its header; the page's answers feed the app's interfaces. */
    static void save(MainActivity home, String name, String mimeType) {
        // Robolectric's WebView runs no script, so the download listener and the script the app
        // evaluates are read from the page's shadow.
        ShadowWebView page = shadowOf(home.webFragment.webContainer.agentWeb.getWebCreator().getWebView());
        String blob = "blob:https://web.whatsapp.com/" + name;
        // The file's name travels only in the header's quoted filename. 12 is the content length
        // given to the listener.
        page.getDownloadListener().onDownloadStart(blob, "agent", "attachment; filename=\"" + name + "\"", mimeType, 12);
        // Each file's content is the text "bytes of " plus its name, so no two saved files have
        // the same bytes.
        pageSendsBlob(page, blob, mimeType, "bytes of " + name);
    }

    /** The page reads the blob the app asked for and hands its data URL to the "downloader" interface. */
    static void pageSendsBlob(ShadowWebView page, String blob, String type, String content) {
        // As on a device, the public Downloads folder lies in the external storage, where the media
        // provider puts the public copies (Robolectric keeps the two apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Cleared so that the toast awaited below is this save's and not one left by an earlier
        // save.
        ShadowToast.reset();
        waitFor(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains(blob)
                && page.getLastEvaluatedJavascript().contains("downloader.processBase64Data"));
        // The number the app's script passes as the second argument is read back and handed on
        // unchanged, as the page's script would pass it.
        Matcher fileType = Pattern.compile("processBase64Data\\(base64data, (\\d+)\\)").matcher(page.getLastEvaluatedJavascript());
        assertTrue(fileType.find());
        // The data URL has the form the page's reader gives, such as "data:image/png;base64,...".
        // NO_WRAP keeps line breaks out of the data.
        String data = "data:" + type + ";base64,"
                + Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        ((BlobDownloader) page.getJavascriptInterface("downloader")).processBase64Data(data, Integer.parseInt(fileType.group(1)));
        // The save ends off the test's call, and its toast marks the end.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saved to Downloads", ShadowToast.getTextOfLatestToast());
    }

    /** Logged in on the web page, the toolbar's saved-files button touched. */
    static FileSavedActivity open(MainActivity home) {
        WebView web = home.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        ((WhatsWebView) shadowOf(web).getJavascriptInterface("parser")).checkUserLoginState(true);
        Screens.touch(home.getBinding().toolBar.binding.ibFileSaved);
        return (FileSavedActivity) Screens.follow(home);
    }

    /** The page of the tab (0 images, 1 videos, 2 documents), its tab touched; its rows once listed. */
    static RecyclerView page(FileSavedActivity saved, int tab) {
        // The tab is touched only when another page shows.
        if (saved.getBinding().viewPager.getCurrentItem() != tab) {
            TabLayout tabs = saved.findViewById(R.id.tab_layout);
            // The tab strip's first child holds one view per tab, in tab order.
            Screens.touch(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The pager scrolls to the page as it is drawn (computeScroll), as the screen's frames would.
            Screens.draw(tabs, "saved_files_page_" + tab);
        }
        // The rows come from the pager's fragment for that tab. The wait needs a saved file of
        // that kind, or waitFor fails.
        RecyclerView rows = saved.getMAdapter().getItem(tab).getView().findViewById(R.id.rv);
        waitFor(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** The title row's more button, then "Select files" in its menu. */
    static void select(FileSavedActivity saved) {
        Screens.touch(saved.findViewById(R.id.button_more));
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The menu's first item is "Select files".
        Screens.touch(menu.getListView().getChildAt(0));
        // The list takes the tap once the item's pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Two pictures saved, the screen opened on its images page, and selection entered. */
    static FileSavedActivity selectingTwoImages(MainActivity home) {
        save(home, "beach.png", "image/png");
        save(home, "party.png", "image/png");
        FileSavedActivity saved = open(home);
        page(saved, 0);
        select(saved);
        return saved;
    }

    /**
     * The files' names, in the list's order.
     */
    static List<String> names(List<WebMediaData> files) {
        List<String> names = new ArrayList<>();
        for (WebMediaData file : files) {
            names.add(file.getFileName());
        }
        return names;
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), running the main looper each time so that
     * posts from other threads are delivered. It then idles once more and fails with "not reached
     * in time".
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early.
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not reached in time", done.getAsBoolean());
    }
}
