package handlers;

import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedVideoFragment;

/** The same callbacks as ImageSource, for the saved-files screen's video page. */
public final class VideoSource extends ImageSource {
    /**
     * Widens the fragment to the base type that the shared callbacks work on.
     */
    public VideoSource(FileSavedVideoFragment fragment, int kind) {
        super(fragment, kind);
    }
}
