package listeners;

import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedDocumentFragment;

import filesaved.FileSavedSelection;
import selection.SelectionListener;

/**
 * Taps on the document page's rows (kind 5): a tap opens the document (FileSavedDocumentFragment.
 * openMedia), the row's action button shares it (the page keeps it as selectedMedia and
 * selectedPosition); a long press and taps in selection mode drive the selection.
 */
public final class DocumentClickListener implements SelectionListener<Object> {
    public final FileSavedDocumentFragment fragment;
    public final int kind;

    public DocumentClickListener(FileSavedDocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(Object item, int position, int action) {
        // Selection handling comes first. Once it takes the click, the open or share below must
        // not run.
        if (FileSavedSelection.handleSelectionClick(fragment, item, action)) {
            return;
        }
        WebMediaData media = (WebMediaData) item;
        if (action == ACTION_ITEM) {
            fragment.openMedia(media);
        } else if (action == ACTION_BUTTON) {
            // Set before share runs, so the page already holds this row and its position when
            // sharing starts. Other actions do nothing here.
            fragment.selectedMedia = media;
            fragment.selectedPosition = position;
            FileSavedSelection.share(fragment, media.getFilePath());
        }
    }
}
