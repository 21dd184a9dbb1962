package handlers;

import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedDocumentFragment;

import java.util.List;

import filesaved.FileSavedSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of the saved-files screen's document page: kind 0 takes the page's file list into
 * its adapter; kind 1 follows the screen's selection (a list: selection mode on; null: off).
 */
public final class DocumentSource implements Function1<Object, Object> {
    public final FileSavedDocumentFragment fragment;
    public final int kind;

    public DocumentSource(FileSavedDocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            // A null list is ignored and the shown files stay.
            if (value != null) {
                FileSavedSelection.showFiles(fragment, (List) value);
            }
        } else if (fragment.isResumed()) {
            // Null turns selection mode off; any list, even an empty one, turns it on.
            FileSavedSelection.setSelectMode(fragment, value != null);
        }
        return Unit.INSTANCE;
    }
}
