package exportpreview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewFragment;

/**
 * The export preview list's listener: a tap on a message checks or unchecks it (the count and the
 * export button follow); scrolling to the end loads the next page of the chat.
 */
public final class PreviewAdapterListener implements OnItemClickListener, OnLoadMoreListener {
    public final ExportChatPreviewFragment fragment;

    public PreviewAdapterListener(ExportChatPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Only message rows toggle. Other rows ignore taps.
        if (item instanceof SelectableChatBean) {
            SelectableChatBean bean = (SelectableChatBean) item;
            bean.setSelected(!bean.isSelected());
            // Only the tapped row is redrawn.
            adapter.notifyItemChanged(position);
            // The count is recounted over every item rather than adjusted by one.
            fragment.updateSelectedCount(fragment.getSelectedCount());
        }
    }

    @Override
    public final void onLoadMore() {
        fragment.loadChatData(true);
    }
}
