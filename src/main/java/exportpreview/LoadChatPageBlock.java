/*
 * Runs one page load of the export preview: it queries the backup database at the view model's
 * offset and merges the rows with the date rows already shown. It advances the offset by the
 * number of messages read and publishes the page through LiveData. Pages must be requested in
 * order, because each load depends on the offset and on the items that the previous loads left.
 */
package exportpreview;

import com.lanvedor.web.dual.app.scanner.bean.ChatExportResult;
import com.lanvedor.web.dual.app.scanner.bean.ChatPageInfo;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatDate;
import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.data.db.ChatContactBackup;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backup.ChatBackupDb;
import chat.LoadPageBlock;
import entity.ChatListItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the next page (ChatPageInfo.PAGE_SIZE messages, oldest first, from the view model's
 * pageOffset on) of a saved chat for the export preview: a date row before each new day, then a
 * row per message of its kind; the page goes to the view model's resultLiveData as a
 * ChatExportResult (code 1, the page's rows; an empty page means the chat's end).
 */
public final class LoadChatPageBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ExportChatPreviewViewModel viewModel;
    public final ChatContactBackup contact;
    public final long requestTime;
    /**
     * The rows already in the preview list, which are searched only for the last date row.
     */
    public final List items;

    public LoadChatPageBlock(ExportChatPreviewViewModel viewModel, ChatContactBackup contact, long requestTime,
            List items, Continuation continuation) {
        this.viewModel = viewModel;
        this.contact = contact;
        this.requestTime = requestTime;
        this.items = items;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The offset is read before the query and moved forward afterwards, so an empty page
        // leaves it where it was.
        int offset = viewModel.pageOffset;
        List<ChatMsgBackup> messages = ChatBackupDb.findMessages(contact.getId(), contact.getAssociatedDbName(),
                offset, ChatPageInfo.PAGE_SIZE);
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ExportChatDate lastDate = null;
        // On a later page the newest date row already shown is resumed. A message from that same
        // day then raises that row's count instead of adding a second header for the day.
        if (offset > 0) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i) instanceof ExportChatDate) {
                    lastDate = (ExportChatDate) items.get(i);
                    break;
                }
            }
        }
        // A chat counts as a group only when its group type is non-null and non-empty.
        boolean group = contact.getGroupType() != null && contact.getGroupType().length() != 0;
        List<ChatListItem> page = new ArrayList<>();
        for (ChatMsgBackup message : messages) {
            // Days are compared as strings in the default locale and time zone. For example, two
            // messages from one day and one from the next give date row, message, message, date
            // row, message, with counts 2 and 1.
            String day = dayFormat.format(new Date(message.getTimestamp()));
            if (lastDate == null || !day.equals(lastDate.getDate())) {
                lastDate = new ExportChatDate(message.getTimestamp());
                lastDate.setDate(day);
                page.add(lastDate);
            }
            // lastDate may be a row from an earlier page, which is then updated in place.
            lastDate.setCount(lastDate.getCount() + 1);
            SelectableChatBean bean = LoadPageBlock.beanFor(message);
            bean.setMessage(message);
            bean.setGroup(group);
            bean.setFormattedTitle(contact.getFormattedTitle());
            page.add(bean);
        }
        // For example, offset 40 plus 20 messages read gives 60 for the next page.
        viewModel.pageOffset = offset + messages.size();
        ChatExportResult result = new ChatExportResult(1);
        result.setExportData(page);
        // LiveData.setValue must be called on the main thread, so this block has to run there.
        viewModel.resultLiveData.setValue(result);
        return Unit.INSTANCE;
    }
}
