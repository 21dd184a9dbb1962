package chats;

import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedExportedChatsFragment;

import java.util.List;

import filesaved.FileSavedSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 5: takes the exported chats that the saved-files screen found into the page's adapter. */
public final class Callback implements Function1<Object, Object> {
    public final FileSavedExportedChatsFragment fragment;
    public final int kind;

    public Callback(FileSavedExportedChatsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object files) {
        // The value must be a List of the found files. Anything else throws ClassCastException
        // here, before the adapter sees it.
        FileSavedSelection.showFiles(fragment, (List) files);
        return Unit.INSTANCE;
    }
}
