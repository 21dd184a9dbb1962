/*
 * Runs the suspending rename on a new view model for a file name that has no stored record, then
 * reads the state it has published in the selected-files live value.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;

import app.filemanager.DocRenameData;
import app.filemanager.FileRenamerKt;

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved-file rename reports a file that has no stored record as missing (state 8). */
@RunWith(RobolectricTestRunner.class)
public class FileRenameTest {

    @Test
    public void renamingAFileWithoutARecordReportsItMissing() throws Exception {
        WebFileManagerViewModel model = new WebFileManagerViewModel();
        DocRenameData request = new DocRenameData("absent.pdf", "renamed.pdf");
        // runBlocking lets Java drive the suspending renameFile: the lambda passes on the
        // continuation, and the call returns only once the coroutine has completed, so the state
        // read next is the final one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FileRenamerKt.renameFile(model, request, continuation));
        assertEquals(8, model.getSelectedFiles().getValue().state);
    }
}
