/*
 * Saves two PDFs through the web page's download path, opens the saved-files screen on its
 * documents tab and works the second row's rename dialog by touch, first with an empty name and
 * then with a new one. Screens and SavedFiles do the launching, saving, paging and waiting. The
 * test reads the popup menu from the application's shadow and the rename dialog from the
 * fragment's own field.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.DocsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A saved document's menu renames it: an empty name is refused, a new one replaces the name of
 * that row only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SavedDocumentRenameTest {

    @Test
    public void aDocumentsMenuRenamesItsRow() {
        MainActivity home = Screens.openWebPage();
        SavedFiles.save(home, "report.pdf", "application/pdf");
        SavedFiles.save(home, "minutes.pdf", "application/pdf");
        FileSavedActivity saved = SavedFiles.open(home);
        // Tab 2 is the documents page; page returns only once its list has rows.
        RecyclerView rows = SavedFiles.page(saved, 2);
        DocsFragment docs = saved.getMDocsFragment();
        // The names are taken before the rename, so the first row's name can be checked as
        // unchanged afterwards.
        List<String> before = SavedFiles.names(docs.fileList);

        // The second row's more icon, then Rename in its menu.
        Screens.touch(rows.getChildAt(1).findViewById(R.id.section_header));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.touch(menu.getContentView().findViewById(R.id.tv_docs_more_rename));
        Dialog rename = docs.dialog;
        EditText name = rename.findViewById(R.id.et_file_name);

        name.setText("");
        Screens.touch(rename.findViewById(R.id.tv_rename));
        assertEquals("The file name cannot be empty", ShadowToast.getTextOfLatestToast());

        name.setText("Q3 final");
        Screens.touch(rename.findViewById(R.id.tv_rename));
        // The rename lands later, so the list is polled until the new name shows; the typed name
        // gains the .pdf extension.
        SavedFiles.waitFor(() -> SavedFiles.names(docs.fileList).contains("Q3 final.pdf"));
        assertEquals(List.of(before.get(0), "Q3 final.pdf"), SavedFiles.names(docs.fileList));
    }
}
