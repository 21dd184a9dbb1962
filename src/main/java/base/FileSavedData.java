package base;

import com.lanvedor.web.dual.app.scanner.data.WebMediaData;

import java.util.List;

/** The list behind a saved-files page, with its items' selection. */
public interface FileSavedData {

    List getData();

    /** Whether the page's list shows check marks (a selection is under way). */
    boolean isSelectionMode();

    /** Shows or hides the check marks; leaving selection mode unchecks every item. */
    void setSelectionMode(boolean enabled);

    /** How many of the items are checked. */
    default int getSelectedCount() {
        // Every item must be a WebMediaData or the cast throws. An empty list gives 0, and the
        // count is recomputed on each call.
        int count = 0;
        for (Object item : getData()) {
            if (((WebMediaData) item).isChecked()) {
                count++;
            }
        }
        return count;
    }
}
