/*
 * Runs as a Kotlin suspend lambda over a CoroutineScope: invoke builds a fresh copy through create
 * and runs its body at once. The body has no suspension point and reads only the two captured
 * fields, so every run is independent and finishes in one call.
 */
package H8;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedViewModel;

import app.db.DatabaseRegistry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import media.ChatExporter;

/**
 * Loads one saved-files page: the stored rows of the source's file types whose files still exist
 * go to the page's LiveData, then the view model's loading flag is cleared.
 */
public final class LoadFilesBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatExporter source;
    public final FileSavedViewModel model;

    /**
     * Arity 2 tells the Kotlin runtime that this lambda takes a scope and a continuation.
     */
    public LoadFilesBlock(ChatExporter source, FileSavedViewModel model, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored, because the body needs only the captured fields.
        return new LoadFilesBlock(source, model, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets its own instance tied to the given completion. The body starts with Unit,
        // as a fresh start has no earlier result.
        return ((LoadFilesBlock) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows if the continuation was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        // An empty fileTypes array skips the query and yields an empty page.
        ArrayList rows = source.fileTypes.length == 0 ? new ArrayList() : DatabaseRegistry.queryByTypes(source.fileTypes);
        ArrayList files = FileSavedViewModel.copyAvailableFiles(model, rows);
        MutableLiveData target;
        // Each of the three named kinds has its own LiveData, and every other ChatExporter value
        // goes to the exported-chats list.
        switch (source) {
            case IMAGE:
                target = model.imagesLiveData;
                break;
            case VIDEO:
                target = model.videosLiveData;
                break;
            case DOCUMENT:
                target = model.documentsLiveData;
                break;
            default:
                target = model.exportedChatsLiveData;
                break;
        }
        // LiveData.setValue must run on the main thread, so this block needs a main-thread
        // dispatcher.
        target.setValue(files);
        // The flag is cleared only after the page's list is set.
        model.pendingLiveData.setValue(false);
        return Unit.INSTANCE;
    }
}
