package callbacks;

import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedImageFragment;

import filesaved.FileSavedSelection;
import selection.SelectionListener;

/**
 * Taps on the image page's rows (kind 4): a tap opens the image in a viewer app; a long press and
 * taps in selection mode drive the selection.
 */
public final class ImageClickListener implements SelectionListener<Object> {
    public final FileSavedImageFragment fragment;
    public final int kind;

    public ImageClickListener(FileSavedImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(Object item, int position, int action) {
        // A tap that the selection handler consumes does not open the viewer. Actions other than
        // ACTION_ITEM never open it.
        if (!FileSavedSelection.handleSelectionClick(fragment, item, action) && action == ACTION_ITEM) {
            // The item must be a WebMediaData. The viewer is asked for any image type.
            FileSavedSelection.open(fragment, ((WebMediaData) item).getFilePath(), "image/*");
        }
    }
}
