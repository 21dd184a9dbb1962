package selectable;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedHistoryAdapter;
import com.lanvedor.web.dual.app.scanner.data.WebMediaContact;

import selection.SelectionListener;

/**
 * Taps on a row of the saved chats list: type 0 the row (in selection mode it checks or unchecks
 * the chat), type 1 the row's action button, type 2 its second action button.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final FileSavedHistoryAdapter adapter;
    public final int position;
    public final int type;

    public HistoryClickListener(FileSavedHistoryAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // position is fixed when the listener is made, so a list changed since then yields another
        // item or an out-of-range error.
        WebMediaContact item = adapter.items.get(position);
        int action;
        // Both action buttons take priority over selection mode and leave the selection as it is.
        if (type == 1) {
            action = SelectionListener.ACTION_BUTTON;
        } else if (type == 2) {
            action = SelectionListener.ACTION_SECOND_BUTTON;
        } else if (adapter.selectionMode) {
            item.setSelected(!item.isSelected());
            // The row is redrawn before the listener runs, so the selection shows at once.
            adapter.notifyItemChanged(position);
            action = SelectionListener.ACTION_SELECTION_CHANGED;
        } else {
            action = SelectionListener.ACTION_ITEM;
        }
        SelectionListener listener = adapter.onItemClickListener;
        // With no listener set, the tap still toggles the selection but reports nothing.
        if (listener != null) {
            listener.onItemClick(item, position, action);
        }
    }
}
