package listeners;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedDocsAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedHistoryAdapter;

import selection.SelectionListener;

/**
 * A long press on a row of the saved documents list (type 4, adapter a FileSavedDocsAdapter) or
 * the saved chats list (type 5, a FileSavedHistoryAdapter): outside selection mode it tells the
 * adapter's listener, which starts a selection; in selection mode it is left to the tap.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Object adapter;
    public final int position;
    public final int type;

    public ItemLongClickListener(Object adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean selectionMode;
        SelectionListener listener;
        Object item;
        // Any type other than 5 is treated as the documents adapter; any other adapter class
        // throws ClassCastException.
        if (type == 5) {
            FileSavedHistoryAdapter history = (FileSavedHistoryAdapter) adapter;
            selectionMode = history.selectionMode;
            listener = history.onItemClickListener;
            // position is the one captured at bind time, and it must still be within the range of
            // items.
            item = history.items.get(position);
        } else {
            FileSavedDocsAdapter docs = (FileSavedDocsAdapter) adapter;
            selectionMode = docs.selectionMode;
            listener = docs.onItemClickListener;
            item = docs.items.get(position);
        }
        if (selectionMode) {
            // Returning false leaves the long press unconsumed, so the view's click still fires on
            // release.
            return false;
        }
        if (listener != null) {
            listener.onItemClick(item, position, SelectionListener.ACTION_LONG_PRESS);
        }
        // Consumed even when there is no listener, so no click follows the long press.
        return true;
    }
}
