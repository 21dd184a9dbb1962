package longclickhandlers;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedImageAdapter;

import selection.SelectionListener;

/**
 * A long press on a tile of the saved images or videos grid (type 6): outside selection mode it
 * tells the adapter's listener, which starts a selection; in selection mode it is left to the tap.
 */
public final class IndexedLongClickListener implements View.OnLongClickListener {
    public final FileSavedImageAdapter adapter;
    public final int position;
    public final int type;

    public IndexedLongClickListener(FileSavedImageAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.selectMode) {
            // Returning false leaves the long press unconsumed, so the tile's click still fires on
            // release.
            return false;
        }
        SelectionListener listener = adapter.onMediaClickListener;
        if (listener != null) {
            // position is the one captured at bind time, and it must still index items.
            listener.onItemClick(adapter.items.get(position), position, SelectionListener.ACTION_LONG_PRESS);
        }
        // Consumed even when there is no listener, so no click follows.
        return true;
    }
}
