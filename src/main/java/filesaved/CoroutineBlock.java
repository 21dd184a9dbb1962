/*
 * Filters a list of FileData rows as a suspend lambda. It is created per call through create, and
 * invokeSuspend does the whole job in one pass and keeps the list's order.
 */
package filesaved;

import com.lanvedor.web.dual.app.scanner.data.db.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The I/O part of FileSavedViewModel.filterNonEmpty: keeps the file rows whose file is still there
 * and not empty.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;

    public CoroutineBlock(List list, Continuation continuation) {
        super(2, continuation);
        this.list = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets its own instance tied to the given completion.
        return new CoroutineBlock(list, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CoroutineBlock) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any file is read.
        ResultKt.throwOnFailure(result);
        ArrayList files = new ArrayList();
        for (Object item : list) {
            File file = new File(((FileData) item).getFilePath());
            // For example, of three rows, one whose file was deleted and one of zero bytes are
            // dropped, so one is returned.
            if (file.exists() && file.length() > 0) {
                files.add(item);
            }
        }
        return files;
    }
}
