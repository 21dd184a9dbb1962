package selectable;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedDocsAdapter;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;

import selection.SelectionListener;

/**
 * Taps on a row of the saved documents list: type 0 the row (in selection mode it checks or
 * unchecks the document), type 1 the row's action button.
 */
public final class DocsClickListener implements View.OnClickListener {
    public final FileSavedDocsAdapter adapter;
    public final int position;
    public final int type;

    public DocsClickListener(FileSavedDocsAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // position is fixed when the listener is made, so a list changed since then yields another
        // item or an out-of-range error.
        WebMediaData item = adapter.items.get(position);
        int action;
        // The action button takes priority even in selection mode and does not toggle the check.
        if (type == 1) {
            action = SelectionListener.ACTION_BUTTON;
        } else if (adapter.selectionMode) {
            item.setChecked(!item.isChecked());
            // The row is redrawn before the listener runs, so the check shows at once.
            adapter.notifyItemChanged(position);
            action = SelectionListener.ACTION_SELECTION_CHANGED;
        } else {
            action = SelectionListener.ACTION_ITEM;
        }
        SelectionListener listener = adapter.onItemClickListener;
        // With no listener set, the tap still toggles the check but reports nothing.
        if (listener != null) {
            listener.onItemClick(item, position, action);
        }
    }
}
