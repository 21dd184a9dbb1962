/*
 * Loads image records by querying DatabaseRegistry for type codes 2 and 16 together, then returns
 * what the view model's filterExistingFiles produces. Everything runs synchronously inside
 * invokeSuspend, with no suspension point.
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

public final class LoadImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFileManagerViewModel viewModel;

    public LoadImagesCoroutine(WebFileManagerViewModel webFileManagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = webFileManagerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadImagesCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadImagesCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the query never runs on a failed resume.
        ResultKt.throwOnFailure(result);

        ArrayList allImages = DatabaseRegistry.queryByTypes(2, 16);
        // No matching rows gives null rather than an empty list, and in that case the filter is
        // skipped.
        if (allImages.isEmpty()) return null;

        return viewModel.filterExistingFiles(allImages);
    }
}
