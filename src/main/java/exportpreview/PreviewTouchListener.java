package exportpreview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewFragment;

/**
 * Touches on the export preview's list (kind 0): a drag upwards past the touch slop while the
 * list is at its end asks for the chat's next page, as binding the list's last item does (not
 * while a page is loading, nor after the last page); the list scrolls as usual.
 */
public final class PreviewTouchListener implements View.OnTouchListener {
    public final ExportChatPreviewFragment fragment;
    public final int kind;
    private boolean tracking;
    private float startY;

    public PreviewTouchListener(ExportChatPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The list sees a drag over its items only from the move it takes the drag on.
                if (!tracking) {
                    tracking = true;
                    startY = event.getY();
                    break;
                }
                RecyclerView list = (RecyclerView) view;
                // startY minus y is positive for an upward drag, e.g. 300 to 260 is 40 px;
                // canScrollVertically(1) false means the list is at its end.
                if (startY - event.getY() > fragment.touchSlop && !list.canScrollVertically(1)) {
                    int count = fragment.chatAdapter.getData().size();
                    BaseLoadMoreModule loadMore = fragment.chatAdapter.getLoadMoreModule();
                    // Passes the last position and the count, as binding the last row would, so
                    // the module applies its own loading and end checks.
                    loadMore.autoLoadMore(count - 1, count);
                    // One request per stretch: the next move restarts tracking, so another full
                    // slop is needed before asking again.
                    tracking = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        return false;
    }
}
