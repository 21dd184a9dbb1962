package longclick;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lanvedor.web.dual.app.scanner.ui.fragment.AbsFileFragment;

/**
 * Long press on a file item: enters selection mode, once the list has finished loading.
 */
public final class ItemLongClickListener implements OnItemChildLongClickListener {
    public final AbsFileFragment<?> fragment;

    public ItemLongClickListener(AbsFileFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // While the list is loading, the press is swallowed without entering selection.
        if (!fragment.isLoading()) {
            fragment.enableSelection();
        }
        // Always consumed, even while loading, so no child click follows the long press.
        return true;
    }
}
