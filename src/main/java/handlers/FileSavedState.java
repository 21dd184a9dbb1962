package handlers;

import com.lanvedor.web.dual.app.scanner.R;

/**
 * The four pages of the saved-files screen. Each carries the title that its page shows in place of
 * the list while the files load.
 */
public enum FileSavedState {
    /**
     * The order of the constants fixes ordinal(). They are the same four pages, in the same order,
     * as ChatExporter.
     */
    IMAGE(R.string.str_file_saved_images),
    VIDEO(R.string.str_file_saved_videos),
    DOCUMENT(R.string.str_file_saved_documents),
    EXPORTED_CHATS(R.string.str_file_saved_exported_chats);

    public final int titleRes;

    FileSavedState(int titleRes) {
        this.titleRes = titleRes;
    }
}
