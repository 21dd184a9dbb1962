package chat;

import com.lanvedor.web.dual.app.scanner.bean.ChatPageInfo;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatAudioBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatDate;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatDocumentBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatImageVideoBean;
import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.data.WebMediaContact;
import com.lanvedor.web.dual.app.scanner.data.db.ChatContactBackup;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;
import com.lanvedor.web.dual.app.scanner.ui.ExportedChatViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backup.ChatBackupDb;
import entity.ChatListItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the next page (ChatPageInfo.PAGE_SIZE messages from the page's cursor on) of a saved chat
 * for the chat details screen: a date row before each new day, then a row per message of its kind.
 * The page's rows go to the view model's chatsLiveData and the page's cursor moves on past them (an
 * empty page means the chat's end; the screen turns the page when it has shown the rows).
 */
public final class LoadPageBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WebMediaContact contact;
    public final ChatPageInfo pageInfo;
    public final ExportedChatViewModel viewModel;

    public LoadPageBlock(WebMediaContact contact, ChatPageInfo pageInfo, ExportedChatViewModel viewModel, Continuation continuation) {
        this.contact = contact;
        this.pageInfo = pageInfo;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ChatContactBackup chat = contact.getContact();
        // The cursor is the message offset, narrowed to int for the query.
        int offset = (int) pageInfo.getCursor();
        List<ChatMsgBackup> messages = ChatBackupDb.findMessages(chat.getId(), chat.getAssociatedDbName(), offset, ChatPageInfo.PAGE_SIZE);
        SimpleDateFormat dayFormat = (SimpleDateFormat) ExportedChatViewModel.chatsLazy.getValue();
        // A chat is a group when its group type is non-null and non-empty, and every row of the
        // page takes that one flag.
        boolean group = chat.getGroupType() != null && chat.getGroupType().length() != 0;
        // Starts from the previous page's last day, so a page that goes on with the same day gets
        // no second date row at its top.
        String lastDay = pageInfo.getCurrentId();
        List<ChatListItem> page = new ArrayList<>();
        // Stays null until this page opens a new day, so messages that go on with the previous
        // page's day are counted on no date row.
        ExportChatDate dateRow = null;
        for (ChatMsgBackup message : messages) {
            String day = dayFormat.format(new Date(message.getTimestamp()));
            // A day string that differs from the last one starts a new date row. Days compare by
            // local calendar day in the yyyy-MM-dd format.
            if (!day.equals(lastDay)) {
                lastDay = day;
                dateRow = new ExportChatDate(message.getTimestamp());
                dateRow.setDate(day);
                page.add(dateRow);
            }
            if (dateRow != null) {
                dateRow.setCount(dateRow.getCount() + 1);
            }
            SelectableChatBean bean = beanFor(message);
            bean.setMessage(message);
            bean.setGroup(group);
            bean.setFormattedTitle(chat.getFormattedTitle());
            page.add(bean);
        }
        // The cursor and the last day change together under the page info's lock, so a reader that
        // takes the lock sees both from the same page.
        synchronized (pageInfo) {
            pageInfo.setCurrentId(lastDay);
            // Example: offset 40 with 20 messages found leaves the cursor at 60. An empty result
            // leaves it where it was.
            pageInfo.setCursor(offset + messages.size());
        }
        // postValue hands the page to the main thread, so this block may run off it. An empty page
        // is still posted.
        viewModel.chatsLiveData.postValue(page);
        return Unit.INSTANCE;
    }

    /** The row that shows one message: by its kind, media, audio, document or text. */
    public static SelectableChatBean beanFor(ChatMsgBackup message) {
        // The order of the checks sets precedence: a message flagged as media and as another kind
        // becomes a media row.
        if (message.isImage() || message.isVideo() || message.isGif() || message.isSticker()) {
            return new ExportChatImageVideoBean();
        } else if (message.isAudio() || message.isVoiceNote()) {
            return new ExportChatAudioBean();
        } else if (message.isDocument()) {
            return new ExportChatDocumentBean();
        }
        return new ExportChatBean();
    }
}
