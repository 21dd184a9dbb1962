package clickhandlers;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedImageAdapter;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;

import selection.SelectionListener;

/**
 * A tap on a tile of the saved images or videos grid (type 4): in selection mode it checks or
 * unchecks the file, otherwise it opens it through the adapter's listener.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final FileSavedImageAdapter adapter;
    /**
     * The position is fixed when the listener is made, so the adapter's items must not shift while
     * the listener is attached.
     */
    public final int position;
    public final int type;

    public IndexedClickListener(FileSavedImageAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        WebMediaData item = (WebMediaData) adapter.items.get(position);
        int action;
        if (adapter.selectMode) {
            // The item is toggled before the listener is told, so the listener sees the new
            // checked state.
            item.setChecked(!item.isChecked());
            adapter.notifyItemChanged(position);
            action = SelectionListener.ACTION_SELECTION_CHANGED;
        } else {
            action = SelectionListener.ACTION_ITEM;
        }
        // With no listener, a tap in selection mode only toggles the check and does nothing
        // otherwise.
        SelectionListener listener = adapter.onMediaClickListener;
        if (listener != null) {
            listener.onItemClick(item, position, action);
        }
    }
}
