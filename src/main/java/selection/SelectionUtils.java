package selection;

import com.lanvedor.web.dual.app.scanner.data.WebMediaData;

import base.FileSavedData;
import media.MediaItem;

/** Shared bodies of the saved-files lists' selection members. */
public final class SelectionUtils {

    private SelectionUtils() {
    }

    /** How many of the list's items are checked. */
    public static int selectionState(FileSavedData data) {
        int count = 0;
        // Empty data gives 0.
        for (Object item : data.getData()) {
            if (isSelected(item)) {
                count++;
            }
        }
        return count;
    }

    /** Whether one item of a saved-files list is checked. */
    public static boolean isSelected(Object item) {
        // Any other type counts as unchecked.
        if (item instanceof MediaItem) {
            return ((MediaItem) item).isSelected();
        }
        return item instanceof WebMediaData && ((WebMediaData) item).isChecked();
    }
}
