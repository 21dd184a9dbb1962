/*
 * Loads document records by querying DatabaseRegistry with type code 4 and passing the rows
 * through the view model's filterExistingFiles. No suspension occurs, so the whole lookup runs in
 * the first invokeSuspend call.
 */
package app.filemanager;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.db.DatabaseRegistry;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadDocumentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFileManagerViewModel viewModel;

    public LoadDocumentsCoroutine(WebFileManagerViewModel webFileManagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = webFileManagerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadDocumentsCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadDocumentsCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any query is made.
        ResultKt.throwOnFailure(result);

        ArrayList allDocuments = DatabaseRegistry.queryByTypes(4);
        // Callers get null, not an empty list, when no rows match; filterExistingFiles is only
        // called with a non-empty list.
        if (allDocuments.isEmpty()) return null;

        return viewModel.filterExistingFiles(allDocuments);
    }
}
