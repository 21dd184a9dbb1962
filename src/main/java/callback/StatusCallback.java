package callback;

import com.lanvedor.web.dual.app.scanner.bean.ChatExportResult;
import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: the export preview's answer to a loaded page of the chat (a ChatExportResult): the
 * progress dialog goes, the first page takes the list's place and a later one is added to its end,
 * the content shows, and loading more goes on until a page comes back empty. The count of
 * messages that can be checked (selectedPosition) and the checked count follow.
 */
public final class StatusCallback implements Function1<Object, Object> {
    public final ExportChatPreviewFragment fragment;
    public final int kind;

    public StatusCallback(ExportChatPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The dialog is dismissed first, even when the value turns out unusable below.
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
            fragment.progressDialog = null;
        }
        // For any other value, or when the fragment is not ready, only the dialog is gone and the
        // list is left unchanged.
        if (!(value instanceof ChatExportResult) || !fragment.isFragmentReady()) {
            return Unit.INSTANCE;
        }
        ChatExportResult result = (ChatExportResult) value;
        List page = result.getExportData();
        List data = fragment.chatAdapter.getData();
        // A page is first when the offset has not passed its own message count. Offset 20 with a
        // 20-message page gives 20 <= 20, so it is first; offset 40 with 20 is a later page. A
        // null page also counts as first.
        boolean firstPage = page == null || ((com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewViewModel)
                fragment.viewModelLazy.getValue()).pageOffset <= countMessages(page);
        if (firstPage) {
            data.clear();
            // reset lets loading more start again for the new list.
            fragment.chatAdapter.getLoadMoreModule().reset();
        }
        if (page != null) {
            data.addAll(page);
        }
        fragment.chatAdapter.notifyDataSetChanged();
        // A null or empty page ends loading more.
        if (page == null || page.isEmpty()) {
            fragment.chatAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.chatAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Only SelectableChatBean rows count; rows of any other type are left out.
        fragment.selectedPosition = countMessages(data);
        fragment.updateSelectedCount(fragment.getSelectedCount());
        fragment.showContent();
        return Unit.INSTANCE;
    }

    /**
     * Null entries are skipped, since instanceof is false for null.
     */
    private static int countMessages(List items) {
        int count = 0;
        for (Object item : items) {
            if (item instanceof SelectableChatBean) {
                count++;
            }
        }
        return count;
    }
}
