package app.media.util;

import app.feedback.ActionCallback;

import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;

import utils.ScreenUtils;

/**
 * Buttons of the delete confirmation in the file details: the positive button deletes the shown
 * file through the fragment's helper, takes it out of the list and moves to the file before it
 * when it was the last one; the negative button only closes the dialog.
 */
public final class DialogCallbacks implements ActionCallback {
    public FileDetailsDialogFragment fragment;
    public boolean isLast;

    @Override
    public final void onNegative() {
    }

    @Override
    public final void onPositive() {
        // The helper gets the index while it still points at the file, before the file leaves the
        // list.
        FileDetailsDialogFragment fragment = this.fragment;
        int index = fragment.currentIndex;
        ScreenUtils helper = fragment.helper;
        if (helper != null) {
            helper.onDelete(index);
        }
        fragment.files.remove(index);
        // Steps back only when the last file was deleted; otherwise the next file slides into the
        // same index. Example: deleting index 3 of 4 with isLast set moves to 2.
        if (this.isLast && index > 0) {
            fragment.currentIndex = index - 1;
        }
        if (fragment.detailsAdapter != null) {
            fragment.detailsAdapter.notifyDataSetChanged();
        }
        if (fragment.overviewAdapter != null) {
            fragment.overviewAdapter.notifyDataSetChanged();
        }
        // With no files left, currentFile is not changed.
        if (!fragment.files.isEmpty()) {
            fragment.currentFile = (DisplayMediaFile) fragment.files.get(fragment.currentIndex);
        }
        fragment.updateDeleteIcon();
    }
}
