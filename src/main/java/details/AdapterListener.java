/*
 * List callbacks of the chat details screen, wired back to its activity: child taps fall through a
 * chain of checks before a file is opened, and paging reuses the activity's own page state.
 */
package details;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;
import com.lanvedor.web.dual.app.scanner.ui.activity.ChatDetailsActivity;

import java.io.File;

import kotlin.Unit;
import utils.FileUriProvider;

/**
 * The chat details list's listener: a tap on a message's picture, video or document opens its
 * saved file in a viewer app; scrolling to the list's end loads the next page.
 */
public final class AdapterListener implements OnItemChildClickListener, OnLoadMoreListener {
    public final ChatDetailsActivity activity;

    public AdapterListener(ChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Rows that are not chat beans are ignored.
        if (!(item instanceof SelectableChatBean)) {
            return;
        }
        ChatMsgBackup message = ((SelectableChatBean) item).getMessage();
        // The cover field holds the saved file's path, and a missing or empty path means nothing
        // was saved for this message.
        if (message == null || message.getCover() == null || message.getCover().length() == 0) {
            return;
        }
        File file = new File(message.getCover());
        // A path that was recorded but whose file is gone is skipped, so no viewer is handed a
        // dead Uri.
        if (!file.exists()) {
            return;
        }
        // Without a stored type, the wildcard lets any viewer app offer to open the file.
        String mimeType = message.getMimetype() != null ? message.getMimetype() : "*/*";
        // The callback ignores whether a viewer was found and only returns Unit to satisfy the
        // Kotlin function type.
        FileUriProvider.openFile(activity, FileUriProvider.getUri(activity, file), mimeType, found -> Unit.INSTANCE);
    }

    @Override
    public final void onLoadMore() {
        // The activity's own pageInfo is passed, so the paging state stays with the activity.
        activity.loadPage(activity.pageInfo);
    }
}
