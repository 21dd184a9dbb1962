package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.webui.WhatsWebView;
import com.google.android.material.tabs.TabLayout;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import storage.StorageDirs;

/**
 * Two downloads that the web page's download listener hands over, a blob with a type and one
 * without (whose type and name the page's header answer gives), each end as a saved file in the
 * app's folder, with one public copy in Downloads, that the saved-files screen lists. The page's answers are fed to the app's script interfaces as the page
 * would give them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class WebDownloadsSavedTest {

    @Test
    public void listenerDownloadsEndAsSavedFilesThatTheSavedFilesScreenLists() {
        MainActivity home = Screens.openWebPage();
        WebView web = home.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        ShadowWebView page = shadowOf(web);

        String image = "blob:https://web.lanvedor.com/7d0c5e1a-image";
        // This blob comes with its type and a length of 12.
        page.getDownloadListener().onDownloadStart(image, "agent", null, "image/png", 12);
        // The expected name is Android's own guess for this URL and type, so the test does not fix
        // the extension itself.
        String imageName = URLUtil.guessFileName(image, null, "image/png");
        SavedFiles.pageSendsBlob(page, image, "image/png", "picture bytes");

        String document = "blob:https://web.lanvedor.com/52f1a9c3-document";
        // With no type and a length of 0, the app first asks the page for the header through the
        // parser interface.
        page.getDownloadListener().onDownloadStart(document, "agent", null, "", 0);
        // The answer is fed only after the app's script has called parser.processHeader, so that a
        // request is waiting for it.
        SavedFiles.waitFor(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("parser.processHeader"));
        ((WhatsWebView) page.getJavascriptInterface("parser"))
                .processHeader("application/pdf", "attachment; filename=\"report.pdf\"");
        // The blob comes after the header answer, so the file is named report.pdf.
        SavedFiles.pageSendsBlob(page, document, "application/pdf", "document bytes");

        // One file each in the app's own folder, and one copy each in Downloads/DualWebScanner
        // (Robolectric's media provider names a copy name-<number>.ext).
        Set<String> both = Set.of(imageName, "report.pdf");
        assertEquals(both, Set.of(new File(StorageDirs.saveDir).list()));
        File copies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DualWebScanner");
        List<String> copied = new ArrayList<>();
        for (String name : copies.list()) {
            // This strips the media provider's "-<number>" before the extension, which may be
            // negative: "report-3.pdf" and "report--12.pdf" both become "report.pdf".
            copied.add(name.replaceAll("-(-?\\d+)(\\.\\w+)$", "$2"));
        }
        // The size is checked before comparing sets, since a set would hide a duplicate copy.
        assertEquals(2, copied.size());
        assertEquals(both, Set.copyOf(copied));
        home.openSavedFiles();
        FileSavedActivity saved = (FileSavedActivity) Screens.follow(home);
        // The fragments fill their lists later, so this waits until both are non-empty.
        SavedFiles.waitFor(() -> saved.getMImageFragment().fileList != null && !saved.getMImageFragment().fileList.isEmpty()
                && saved.getMDocsFragment().fileList != null && !saved.getMDocsFragment().fileList.isEmpty());
        assertEquals(List.of(imageName), SavedFiles.names(saved.getMImageFragment().fileList));
        assertEquals(List.of("report.pdf"), SavedFiles.names(saved.getMDocsFragment().fileList));

        // The document page's row: its more icon opens the file's menu.
        TabLayout tabs = saved.findViewById(R.id.tab_layout);
        // The tab strip's child 0 holds the tabs, and its child 2 is the documents tab.
        Screens.touch(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        // This idles for one second so the page switch finishes before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.draw(tabs, "saved_documents");
        // The images tab left behind shows its own label again.
        assertNull(tabs.getTabAt(0).getCustomView());
        RecyclerView rows = saved.getMDocsFragment().getView().findViewById(R.id.rv);
        Screens.touch(rows.getChildAt(0).findViewById(R.id.section_header));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertTrue(menu.getContentView().findViewById(R.id.tv_docs_more_open).isShown());
    }
}
