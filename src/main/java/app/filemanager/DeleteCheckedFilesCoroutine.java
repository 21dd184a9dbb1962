/*
 * Splits a list of WebMediaData into checked and unchecked entries. Each checked entry is removed
 * through the view model, from disk and from its database. The unchecked entries are returned in
 * their original order as a new list. The work runs in one invokeSuspend pass with no suspension,
 * so the coroutine finishes in the step that starts it.
 */
package app.filemanager;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.db.FileDataQuery;
import kotlin.ResultKt;
import common.FileUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteCheckedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every element must be a WebMediaData, or the cast in invokeSuspend throws
     * ClassCastException; the list is only iterated, never modified.
     */
    public final List items;
    public final WebFileManagerViewModel viewModel;

    public DeleteCheckedFilesCoroutine(List list, WebFileManagerViewModel webFileManagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = webFileManagerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteCheckedFilesCoroutine(items, viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteCheckedFilesCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so a failed resume never reaches the
        // deletion loop.
        ResultKt.throwOnFailure(result);
        ArrayList remaining = new ArrayList();
        Iterator iterator = this.items.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            WebMediaData it = (WebMediaData) element;
            boolean checked = it.isChecked();
            if (checked) {
                String fileName = it.getFileName();
                // Each checked item is removed in this order: the view model entry by name, then
                // the file on disk by path, then the database row by id in the item's named
                // database. An exception from any of these ends the loop, and items already
                // handled stay deleted.
                viewModel.deleteFileByName(fileName);

                String filePath = it.getFilePath();
                FileUtils.deleteFile(filePath);

                long id = it.getId();
                FileDataQuery.deleteFileById(id, it.getDbName());
            } else {
                // Example: for [A checked, B unchecked, C checked], only A and C are deleted and
                // the result is [B]; an empty input gives an empty list.
                remaining.add(element);
            }
        }

        return remaining;
    }
}
