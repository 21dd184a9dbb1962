package videos;

import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedVideoFragment;

import filesaved.FileSavedSelection;
import selection.SelectionListener;

/**
 * Taps on the video page's rows: a tap plays the video in a player app; a long press and taps in
 * selection mode drive the selection.
 */
public final class VideoClickListener implements SelectionListener<Object> {
    public final FileSavedVideoFragment fragment;

    public VideoClickListener(FileSavedVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Object item, int position, int action) {
        // Selection handling gets the tap first. Only an ordinary item tap outside selection opens
        // the player.
        if (!FileSavedSelection.handleSelectionClick(fragment, item, action) && action == ACTION_ITEM) {
            // Items of this page must be WebMediaData.
            FileSavedSelection.open(fragment, ((WebMediaData) item).getFilePath(), "video/*");
        }
    }
}
