/*
 * Binds chat-backup items into a RecyclerView preview with one layout per view type: date headers,
 * text, image/video, audio and document messages. The full convert branches on the holder's view
 * type, casts the item to the matching bean, and fills the title, time and type-specific views
 * from its ChatMsgBackup. Each of those views is marked selected when selectionMode is on. For a
 * message row, buildTitle supplies the sender line. The payload overload updates only the
 * checkbox, and ItemDecoration adds vertical spacing between rows.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import entity.ChatListItem;

import kotlin.jvm.internal.Intrinsics;

import dates.DateFormats;

import com.chad.library.adapter.base.module.LoadMoreModule;

import sizes.FileSizeFormatter;

import com.bumptech.glide.RequestBuilder;

import screen.ScreenUtils;

import android.graphics.Rect;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatAudioBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatDate;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatDocumentBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatImageVideoBean;
import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;

import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.Glide;

/** Adapter for the preview of an exported chat. */
public final class ChatExportPreviewAdapter
        extends BaseMultiItemQuickAdapter<ChatListItem, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Adds only vertical gaps, with no side insets. The pixel values are converted from dp once,
     * when the decoration is built.
     */
    public static final class ItemDecoration extends RecyclerView.ItemDecoration {
        public final int bottomOffset;
        public final int firstTopOffset;
        public final int topOffset;

        public ItemDecoration() {
            // Space below the last row only, so the end of the list is not flush with the bottom
            // edge.
            this.bottomOffset = ScreenUtils.dpToPx(8.0F);
            // Top gap for the first row, smaller than the gap used between later rows.
            this.firstTopOffset = ScreenUtils.dpToPx(8.0F);
            // Top gap for every row after the first, including the last one.
            this.topOffset = ScreenUtils.dpToPx(14.0F);
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);

            // With 5 items, position 0 gets 8dp above, positions 1 to 3 get 14dp above, and
            // position 4 gets 14dp above plus 8dp below. A single-item list takes only this first
            // branch, so it gets no bottom gap.
            if (position == 0) {
                rect.set(0, this.firstTopOffset, 0, 0);
            } else if (position != state.getItemCount() - 1) {
                rect.set(0, this.topOffset, 0, 0);
            } else {
                rect.set(0, this.topOffset, 0, this.bottomOffset);
            }
        }
    }

    /**
     * selectionMode is fixed for the adapter's lifetime and is copied onto the selected state of
     * each view that convert binds.
     */
    public ChatExportPreviewAdapter(boolean selectionMode) {
        // Starts with no data; the list is supplied later through the base adapter.
        super(null);
        this.selectionMode = selectionMode;

        // view types: 1 date, 2 text, 4 image/video, 8 audio, 16 document
        addItemType(1, 2131492991);
        // convert casts the item to a bean class chosen by this view-type number. If an item's
        // type maps to the wrong class, binding fails with a ClassCastException.
        addItemType(2, 2131492994);
        addItemType(4, 2131492993);
        addItemType(8, 2131492995);
        addItemType(16, 2131492992);
    }

    public final boolean selectionMode;

    /**
     * Does a full bind. The checkbox state is set first for any selectable item, then the branch
     * for the row's view type fills the rest.
     */
    @Override
    public final void convert(BaseViewHolder holder, ChatListItem item) {
        {
            SelectableChatBean temp;
            {
                // Items that are not SelectableChatBean get no checkbox update at all.
                if (item instanceof SelectableChatBean) {
                    temp = (SelectableChatBean) item;
                } else {
                    temp = null;
                }
            }
            if (temp != null) {
                {
                    ImageView checkbox = (ImageView) holder.getView(2131296889);
                    if (checkbox != null) {
                        checkbox.setSelected(temp.isSelected());
                    }
                }
            }
        }

        // The view type registered in the constructor picks the branch. A type not listed there
        // binds nothing beyond the checkbox.
        int type = holder.getItemViewType();
        if (type == 1) {
            ExportChatDate bean;

            bean = (ExportChatDate) item;
            TextView dateView;
            dateView = (TextView) holder.getView(2131297700);
            // The selected flag is set here and again after the text, with the same value, so the
            // second call changes nothing.
            dateView.setSelected(this.selectionMode);
            {
                dateView.setText(bean.getDate());
                dateView.setSelected(this.selectionMode);
            }
        } else if (type == 2) {

            ExportChatBean bean;

            bean = (ExportChatBean) item;

            TextView titleView;
            titleView = (TextView) holder.getView(2131297748);
            titleView.setSelected(this.selectionMode);
            TextView timeView;
            timeView = (TextView) holder.getView(2131297807);
            timeView.setSelected(this.selectionMode);
            TextView contentView;
            contentView = (TextView) holder.getView(2131297801);
            contentView.setSelected(this.selectionMode);
            {
                // Each message branch casts the item to SelectableChatBean for the title, so these
                // bean classes must be subtypes of it or the bind throws.
                String title = buildTitle((SelectableChatBean) item);
                titleView.setText(title);
                ChatMsgBackup message = bean.getMessage();
                // A missing message still fills the field, showing timestamp 0 passed through the
                // formatter rather than leaving it blank.
                long timestamp = message != null ? message.getTimestamp() : 0L;
                timeView.setText(DateFormats.formatTimestamp(timestamp));
                ChatMsgBackup contentMessage = bean.getMessage();
                {
                    String content = contentMessage != null ? contentMessage.getContent() : null;
                    // A null content string shows as empty text in the TextView.
                    contentView.setText(content);
                }
            }

        } else if (type == 4) {

            ExportChatImageVideoBean bean;

            bean = (ExportChatImageVideoBean) item;
            TextView titleView;
            titleView = (TextView) holder.getView(2131297748);
            titleView.setSelected(this.selectionMode);
            TextView timeView;
            timeView = (TextView) holder.getView(2131297807);
            timeView.setSelected(this.selectionMode);
            ImageView photoView;
            photoView = (ImageView) holder.getView(2131296895);
            photoView.setSelected(this.selectionMode);
            View gif;
            gif = (ImageView) holder.getView(2131296920);
            View play;
            play = (ImageView) holder.getView(2131296950);
            {
                String title = buildTitle((SelectableChatBean) item);
                titleView.setText(title);
                ChatMsgBackup message = bean.getMessage();
                long timestamp = message != null ? message.getTimestamp() : 0L;
                timeView.setText(DateFormats.formatTimestamp(timestamp));
                ChatMsgBackup imageMessage = bean.getMessage();
                // Stickers load from the message's URL. Every other image or video treats the
                // message content as Base64-encoded bytes.
                if (imageMessage != null && imageMessage.isSticker()) {
                    {
                        try {
                            ChatMsgBackup stickerMessage = bean.getMessage();
                            ((RequestBuilder) Glide.with(getContext()).load(stickerMessage != null ? stickerMessage.getDeprecatedMms3Url() : null).placeholder(2131166325)).into(photoView);
                        } catch (IllegalArgumentException e) {
                            // If building the load throws IllegalArgumentException, the
                            // placeholder resource is loaded as the image itself, so the row still
                            // shows a picture.
                            e.printStackTrace();
                            ((RequestBuilder) Glide.with(getContext()).load(2131166325).placeholder(2131166325)).into(photoView);
                        }
                    }
                } else {
                    {
                        try {
                            ChatMsgBackup contentMessage = bean.getMessage();
                            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                            // IllegalArgumentException, which lands in the placeholder fallback
                            // below.
                            byte[] bytes = Base64.decode(contentMessage != null ? contentMessage.getContent() : null, 0);
                            ((RequestBuilder) Glide.with(getContext()).load(bytes).placeholder(2131166325)).into(photoView);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            ((RequestBuilder) Glide.with(getContext()).load(2131166325).placeholder(2131166325)).into(photoView);
                        }
                    }
                }
                // Badges: a GIF shows the gif marker and hides the play icon, a video shows only
                // the play icon, and anything else hides both. Values 0 and 8 are View.VISIBLE and
                // View.GONE.
                ChatMsgBackup typeMessage = bean.getMessage();
                if (typeMessage != null) {
                    if (typeMessage.isGif()) {
                        {
                            gif.setVisibility(0);
                        }
                        {
                            play.setVisibility(8);
                        }
                    } else {
                        // Reads the message that was just checked as non-null, so the isVideo call
                        // has a value to work on.
                        ChatMsgBackup videoMessage = bean.getMessage();
                        {
                            if (videoMessage.isVideo()) {
                                {
                                    gif.setVisibility(8);
                                }
                                {
                                    play.setVisibility(0);
                                }
                            } else {
                                {
                                    gif.setVisibility(8);
                                }
                                {
                                    play.setVisibility(8);
                                }
                            }
                        }
                    }
                }
            }

        } else if (type == 8) {

            ExportChatAudioBean bean;

            bean = (ExportChatAudioBean) item;
            TextView titleView;
            titleView = (TextView) holder.getView(2131297748);
            titleView.setSelected(this.selectionMode);
            TextView timeView;
            timeView = (TextView) holder.getView(2131297807);
            timeView.setSelected(this.selectionMode);
            ConstraintLayout audioLayout;
            audioLayout = (ConstraintLayout) holder.getView(2131296565);
            audioLayout.setSelected(this.selectionMode);
            ImageView playButton;
            playButton = (ImageView) holder.getView(2131296993);
            playButton.setSelected(this.selectionMode);
            ProgressBar progressBar;
            progressBar = (ProgressBar) holder.getView(2131297421);
            progressBar.setSelected(this.selectionMode);
            TextView durationView;
            durationView = (TextView) holder.getView(2131297707);
            durationView.setSelected(this.selectionMode);
            {
                String title = buildTitle((SelectableChatBean) item);
                titleView.setText(title);
                ChatMsgBackup message = bean.getMessage();
                long timestamp = message != null ? message.getTimestamp() : 0L;
                timeView.setText(DateFormats.formatTimestamp(timestamp));
                {
                    ChatMsgBackup durationMessage = bean.getMessage();
                    {
                        // The duration is stored in seconds and converted to milliseconds before
                        // formatting; for example, 75 seconds becomes 75000. A missing message
                        // gives 0.
                        long duration = (durationMessage != null ? durationMessage.getDurationInSeconds() : 0) * 1000L;

                        durationView.setText(DateFormats.formatDuration(duration));
                    }
                }

                ChatMsgBackup kindMessage = bean.getMessage();
                if (kindMessage != null) {
                    // Picks the play icon: one drawable for audio files, another for voice notes.
                    // If a message is neither, the icon set earlier on the view is kept.
                    if (kindMessage.isAudio()) {
                        {
                            playButton.setImageResource(2131166324);
                        }
                    } else {
                        ChatMsgBackup voiceMessage = bean.getMessage();
                        // Re-reads the message that the enclosing check found non-null.
                        Intrinsics.checkNotNull(voiceMessage);
                        if (voiceMessage.isVoiceNote()) {
                            {
                                playButton.setImageResource(2131166328);
                            }
                        }
                    }
                }
            }

        } else if (type == 16) {

            ExportChatDocumentBean bean;

            bean = (ExportChatDocumentBean) item;
            TextView titleView;
            titleView = (TextView) holder.getView(2131297748);
            titleView.setSelected(this.selectionMode);
            TextView timeView;
            timeView = (TextView) holder.getView(2131297807);
            timeView.setSelected(this.selectionMode);
            ConstraintLayout documentLayout;
            documentLayout = (ConstraintLayout) holder.getView(2131296565);
            documentLayout.setSelected(this.selectionMode);
            ImageView documentImage;
            documentImage = (ImageView) holder.getView(2131296915);
            documentImage.setSelected(this.selectionMode);
            TextView nameView;
            nameView = (TextView) holder.getView(2131297723);
            nameView.setSelected(this.selectionMode);
            TextView sizeView;
            sizeView = (TextView) holder.getView(2131297724);
            sizeView.setSelected(this.selectionMode);
            {
                String title = buildTitle((SelectableChatBean) item);
                titleView.setText(title);
                ChatMsgBackup message = bean.getMessage();
                long timestamp = message != null ? message.getTimestamp() : 0L;
                timeView.setText(DateFormats.formatTimestamp(timestamp));
                ChatMsgBackup documentMessage = bean.getMessage();
                if (documentMessage != null) {
                    // Name and size are filled only for documents. Other messages leave those two
                    // views as they were.
                    if (documentMessage.isDocument()) {
                        {
                            ChatMsgBackup sizeMessage = bean.getMessage();
                            // The raw size from the message is turned into display text by
                            // FileSizeFormatter.
                            sizeView.setText(FileSizeFormatter.format(sizeMessage.getSize()));
                        }
                        {
                            ChatMsgBackup nameMessage = bean.getMessage();
                            nameView.setText(nameMessage.getFilename());
                        }
                    }
                }
            }

        }
    }

    /**
     * Falls back to an empty sender name when the message or its user name is missing. Group chats
     * fill a two-argument string with the formatted title and sender; other chats fill a
     * one-argument string with the sender only. For example, group title "Team" and user "Sam"
     * become getString(groupResource, "Team", "Sam").
     */
    public final String buildTitle(SelectableChatBean bean) {
        ChatMsgBackup message = bean.getMessage();
        String userName = message != null ? message.getUserName() : null;
        if (userName == null) {
            userName = "";
        }

        if (bean.isGroup()) {
            {
                // A null formatted title is replaced by an empty string, so the format argument is
                // never null.
                String formattedTitle = bean.getFormattedTitle() != null ? bean.getFormattedTitle() : "";
                return getContext().getString(2131820817, formattedTitle, userName);
            }
        }
        {
            return getContext().getString(2131821654, userName);
        }
    }

    /**
     * Partial bind used when a notification carries payloads. Only the checkbox is touched,
     * leaving text and images as they are.
     */
    @Override
    public final void convert(BaseViewHolder helper, ChatListItem item, List payloads) {
        Iterator it;

        it = payloads.iterator();
        while (it.hasNext()) {
            Object payload = it.next();
            // Payloads that are not Integers, and Integer payloads other than 1, are ignored.
            // Several payloads of 1 just reapply the same state.
            if (payload instanceof Integer) {

                // payload 1 refreshes only the selection state
                if (Intrinsics.areEqual(payload, 1)) {
                    SelectableChatBean temp;
                    {
                        temp = null;
                        if (item instanceof SelectableChatBean) {
                            temp = (SelectableChatBean) item;
                        }
                    }

                    // Non-selectable items have no checkbox state, so they are skipped, as in the
                    // full bind.
                    if (temp != null) {
                        {
                            ImageView checkbox = (ImageView) helper.getView(2131296889);
                            if (checkbox != null) {
                                checkbox.setSelected(temp.isSelected());
                            }
                        }
                    }
                }
            }
        }
    }
}
