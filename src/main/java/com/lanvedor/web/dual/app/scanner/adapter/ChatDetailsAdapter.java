/*
 * Binds chat export rows to a RecyclerView, one layout per message kind, and spaces the rows with
 * an item decoration. The full convert reads the view type, casts the item to the matching bean
 * class and fills either the "me" or the "other" half of the row, depending on whether the message
 * was sent by the device owner. The payload convert only redraws the audio progress bar. That lets
 * playback updates avoid a full rebind. Each branch gets its sender text from getSenderLabel, and
 * ItemDeration adds outer margins to the first and last rows and a smaller gap between the rows in
 * between.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatAudioBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatDate;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatDocumentBean;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatImageVideoBean;
import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;

import dates.DateFormats;

import display.DisplayUtils;

import sizes.FileSizeFormatter;

import entity.ChatListItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * Multi-type adapter with load-more support. Each ChatListItem's item type must match its bean
 * class, because convert casts on the type alone and a mismatch throws ClassCastException.
 */
public final class ChatDetailsAdapter extends BaseMultiItemQuickAdapter<ChatListItem, BaseViewHolder> implements LoadMoreModule {
    public ChatDetailsAdapter() {
        // No initial data list is passed to the base adapter.
        super((List) null);
        // Item types: 1 date header, 2 text, 4 image/video, 8 audio, 16 document
        addItemType(1, R.layout.m_chat_item_date);
        addItemType(2, R.layout.m_chat_item_text);
        addItemType(4, R.layout.m_chat_item_image_video);
        addItemType(8, R.layout.m_chat_item_audio);
        addItemType(16, R.layout.m_chat_item_document);
        // Taps on these child views go to the adapter's child-click listener rather than the row
        // click. The ids mix named resources with two numeric resource ids.
        addChildClickViewIds(R.id.preview_image2, R.id.preview_image1, R.id.preview_image3, R.id.iv_document_cover, 2131297888, 2131297889);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ChatListItem chatListItem) {
        // The nested checks test types 1, 2, 4, 8 and 16 in turn; any other view type leaves the
        // holder untouched.
        int itemViewType = baseViewHolder.getItemViewType();
        boolean fromMe = false;
        // The value 8 is View.GONE. The "other sender" half starts hidden and is switched to 0
        // (View.VISIBLE) only when the message is not from me, so a null message is shown as
        // coming from the other side.
        int otherSenderVisibility = 8;
        if (itemViewType != 1) {
            if (itemViewType != 2) {
                if (itemViewType != 4) {
                    if (itemViewType != 8) {
                        if (itemViewType == 16) {
                            // Document row: the sender side is chosen first, then the text views
                            // are taken from that side's half of the layout.
                            ExportChatDocumentBean documentBean = (ExportChatDocumentBean) chatListItem;
                            ChatMsgBackup message = documentBean.getMessage();
                            if (message != null && message.getFromMe()) {
                                fromMe = true;
                            }
                            // Exactly one half of the row is visible: view_me_sender when fromMe,
                            // view_other_sender otherwise.
                            baseViewHolder.getView(R.id.view_me_sender).setVisibility(fromMe ? 0 : 8);
                            View otherSenderView = baseViewHolder.getView(R.id.view_other_sender);
                            if (!fromMe) {
                                otherSenderVisibility = 0;
                            }
                            otherSenderView.setVisibility(otherSenderVisibility);
                            TextView fileNameView;
                            TextView fileSizeView;
                            TextView nameView;
                            TextView timeView;
                            // Both halves exist in every inflated layout, so the views to fill
                            // must be picked from the visible half; writing to the hidden half
                            // would show nothing.
                            if (fromMe) {
                                nameView = (TextView) baseViewHolder.getView(R.id.sender_me_name_tv);
                                timeView = (TextView) baseViewHolder.getView(R.id.time_sender_me_tv);
                                fileNameView = (TextView) baseViewHolder.getView(R.id.sender_me_file_name_tv);
                                fileSizeView = (TextView) baseViewHolder.getView(R.id.sender_me_file_size_tv);
                            } else {
                                nameView = (TextView) baseViewHolder.getView(R.id.sender_other_name_tv);
                                timeView = (TextView) baseViewHolder.getView(R.id.time_sender_other_tv);
                                fileNameView = (TextView) baseViewHolder.getView(R.id.sender_other_file_name_tv);
                                fileSizeView = (TextView) baseViewHolder.getView(R.id.sender_other_file_size_tv);
                            }
                            nameView.setText(getSenderLabel((SelectableChatBean) chatListItem));
                            ChatMsgBackup timeMessage = documentBean.getMessage();
                            // With no message, a timestamp of 0 is formatted instead of skipping
                            // the time view.
                            timeView.setText(DateFormats.formatTimestamp(timeMessage != null ? timeMessage.getTimestamp() : 0));
                            if (documentBean.getMessage() != null) {
                                ChatMsgBackup documentMessage = documentBean.getMessage();
                                // Size and file name are written only when the message reports
                                // itself as a document; otherwise these two views are not set
                                // here.
                                if (documentMessage.isDocument()) {
                                    ChatMsgBackup sizeMessage = documentBean.getMessage();
                                    fileSizeView.setText(FileSizeFormatter.format(sizeMessage.getSize()));
                                    ChatMsgBackup fileNameMessage = documentBean.getMessage();
                                    fileNameView.setText(fileNameMessage.getFilename());
                                }
                            }
                        }
                    } else {
                        // Audio row: it picks the same side, then adds an icon, a duration label
                        // and a playback progress bar for that side.
                        ExportChatAudioBean audioBean = (ExportChatAudioBean) chatListItem;
                        ChatMsgBackup message = audioBean.getMessage();
                        if (message != null && message.getFromMe()) {
                            fromMe = true;
                        }
                        baseViewHolder.getView(R.id.view_me_sender).setVisibility(fromMe ? 0 : 8);
                        View otherSenderView = baseViewHolder.getView(R.id.view_other_sender);
                        if (!fromMe) {
                            otherSenderVisibility = 0;
                        }
                        otherSenderView.setVisibility(otherSenderVisibility);
                        TextView nameView;
                        TextView timeView;
                        ImageView audioIconView;
                        TextView durationView;
                        ProgressBar progressBar;
                        if (fromMe) {
                            nameView = (TextView) baseViewHolder.getView(R.id.sender_me_name_tv);
                            timeView = (TextView) baseViewHolder.getView(R.id.time_sender_me_tv);
                            audioIconView = (ImageView) baseViewHolder.getView(R.id.iv_play_audio_data_export);
                            durationView = (TextView) baseViewHolder.getView(R.id.tv_sender_me_audio_duration);
                            progressBar = (ProgressBar) baseViewHolder.getView(R.id.pb_audio_progress_data_export);
                        } else {
                            nameView = (TextView) baseViewHolder.getView(R.id.sender_other_name_tv);
                            timeView = (TextView) baseViewHolder.getView(R.id.time_sender_other_tv);
                            audioIconView = (ImageView) baseViewHolder.getView(R.id.iv_play_audio);
                            durationView = (TextView) baseViewHolder.getView(R.id.tv_sender_other_audio_duration);
                            progressBar = (ProgressBar) baseViewHolder.getView(R.id.pb_audio_progress);
                        }
                        nameView.setText(getSenderLabel((SelectableChatBean) chatListItem));
                        ChatMsgBackup timeMessage = audioBean.getMessage();
                        timeView.setText(DateFormats.formatTimestamp(timeMessage != null ? timeMessage.getTimestamp() : 0));
                        ChatMsgBackup durationMessage = audioBean.getMessage();
                        // The message stores whole seconds, so the value is multiplied by 1000
                        // before formatting; for example 42 seconds becomes 42000. A null message
                        // gives 0.
                        durationView.setText(DateFormats.formatDuration(((long) (durationMessage != null ? durationMessage.getDurationInSeconds() : 0)) * 1000));
                        if (audioBean.getMessage() != null) {
                            ChatMsgBackup audioMessage = audioBean.getMessage();
                            // Plain audio files take precedence over voice notes. If neither flag
                            // is set, no icon is set and the image view keeps its current
                            // drawable.
                            if (audioMessage.isAudio()) {
                                audioIconView.setImageResource(R.drawable.ic_assistant_audio);
                            } else {
                                ChatMsgBackup voiceMessage = audioBean.getMessage();
                                if (voiceMessage.isVoiceNote()) {
                                    audioIconView.setImageResource(R.drawable.ic_assistant_voice);
                                }
                            }
                        }
                        // Max and progress are both divided by 100, so their ratio stays the same
                        // while the values fit comfortably in an int. For example, duration 65000
                        // and progress 32500 give max 650 and progress 325, a half-filled bar.
                        // Integer division drops remainders, so values under 100 become 0.
                        progressBar.setMax((int) (audioBean.getDuration() / 100));
                        progressBar.setProgress(audioBean.getProgress() / 100);
                    }
                } else {
                    // Image/video row: it loads a cover preview with Glide into the chosen side's
                    // image view, then shows either a GIF badge or a play icon.
                    SelectableChatBean imageVideoBean = (ExportChatImageVideoBean) chatListItem;
                    ChatMsgBackup message = imageVideoBean.getMessage();
                    // The same side rule as the other branches, computed in one expression: a null
                    // message counts as not from me.
                    boolean sentByMe = message != null && message.getFromMe();
                    baseViewHolder.getView(R.id.view_me_sender).setVisibility(sentByMe ? 0 : 8);
                    baseViewHolder.getView(R.id.view_other_sender).setVisibility(!sentByMe ? 0 : 8);
                    TextView nameView;
                    TextView timeView;
                    ImageView previewView;
                    View gifBadgeView;
                    View playIconView;
                    if (sentByMe) {
                        nameView = (TextView) baseViewHolder.getView(R.id.sender_me_name_tv);
                        timeView = (TextView) baseViewHolder.getView(R.id.time_sender_me_tv);
                        previewView = (ImageView) baseViewHolder.getView(R.id.preview_image1);
                        gifBadgeView = baseViewHolder.getView(R.id.full_screen_image1);
                        playIconView = baseViewHolder.getView(R.id.image_video_item_play_image_1);
                    } else {
                        nameView = (TextView) baseViewHolder.getView(R.id.sender_other_name_tv);
                        timeView = (TextView) baseViewHolder.getView(R.id.time_sender_other_tv);
                        previewView = (ImageView) baseViewHolder.getView(R.id.preview_image2);
                        gifBadgeView = baseViewHolder.getView(R.id.full_screen_image2);
                        playIconView = baseViewHolder.getView(R.id.image_video_item_play_image_2);
                    }
                    nameView.setText(getSenderLabel((SelectableChatBean) chatListItem));
                    ChatMsgBackup timeMessage = imageVideoBean.getMessage();
                    timeView.setText(DateFormats.formatTimestamp(timeMessage != null ? timeMessage.getTimestamp() : 0));
                    ChatMsgBackup stickerMessage = imageVideoBean.getMessage();
                    // The load path falls back to an empty string when the message or its cover is
                    // missing; the placeholder drawable is shown while the request runs.
                    String coverPath = "";
                    ChatMsgBackup animatedMessage;
                    // The animated-sticker check assigns animatedMessage inside the condition, so
                    // getMessage is called again only when the message is a sticker.
                    if (stickerMessage != null && stickerMessage.isSticker() && (animatedMessage = imageVideoBean.getMessage()) != null
                            && animatedMessage.isAnimatedSticker()) {
                        // Animated stickers are decoded as GIFs
                        try {
                            // asGif makes Glide decode the cover as an animated GifDrawable rather
                            // than as a still bitmap.
                            RequestBuilder<GifDrawable> gifRequest = Glide.with(getContext()).asGif();
                            ChatMsgBackup coverMessage = ((ExportChatImageVideoBean) chatListItem).getMessage();
                            if (coverMessage != null) {
                                String cover = coverMessage.getCover();
                                if (cover != null) {
                                    coverPath = cover;
                                }
                            }
                            gifRequest.load(coverPath).placeholder(R.drawable.main_tab_empty_no_media).into(previewView);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Non-animated stickers, images and videos take this path and go
                            // through Glide's default decoding.
                            RequestManager requestManager = Glide.with(getContext());
                            ChatMsgBackup coverMessage = ((ExportChatImageVideoBean) chatListItem).getMessage();
                            if (coverMessage != null) {
                                String cover = coverMessage.getCover();
                                if (cover != null) {
                                    coverPath = cover;
                                }
                            }
                            requestManager.load(coverPath).placeholder(R.drawable.main_tab_empty_no_media).into(previewView);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // Badge choice: GIF shows the GIF badge only, video shows the play icon only,
                    // and anything else hides both. The early returns make GIF win when both flags
                    // are set. With no message, both views keep their previous visibility.
                    if (imageVideoBean.getMessage() != null) {
                        ChatMsgBackup gifMessage = imageVideoBean.getMessage();
                        if (gifMessage.isGif()) {
                            gifBadgeView.setVisibility(0);
                            playIconView.setVisibility(8);
                            return;
                        }
                        ChatMsgBackup videoMessage = imageVideoBean.getMessage();
                        if (videoMessage.isVideo()) {
                            gifBadgeView.setVisibility(8);
                            playIconView.setVisibility(0);
                            return;
                        }
                        gifBadgeView.setVisibility(8);
                        playIconView.setVisibility(8);
                    }
                }
            } else {
                // Text row: it selects the side, then fills name, time and message body.
                SelectableChatBean textBean = (ExportChatBean) chatListItem;
                ChatMsgBackup message = textBean.getMessage();
                if (message != null && message.getFromMe()) {
                    fromMe = true;
                }
                baseViewHolder.getView(R.id.view_me_sender).setVisibility(fromMe ? 0 : 8);
                View otherSenderView = baseViewHolder.getView(R.id.view_other_sender);
                if (!fromMe) {
                    otherSenderVisibility = 0;
                }
                otherSenderView.setVisibility(otherSenderVisibility);
                TextView nameView;
                TextView contentView;
                TextView timeView;
                if (fromMe) {
                    nameView = (TextView) baseViewHolder.getView(R.id.sender_me_name_tv);
                    contentView = (TextView) baseViewHolder.getView(R.id.sender_me_content_tv);
                    timeView = (TextView) baseViewHolder.getView(R.id.time_sender_me_tv);
                } else {
                    nameView = (TextView) baseViewHolder.getView(R.id.sender_other_name_tv);
                    contentView = (TextView) baseViewHolder.getView(R.id.sender_other_content_tv);
                    timeView = (TextView) baseViewHolder.getView(R.id.time_sender_other_tv);
                }
                nameView.setText(getSenderLabel((SelectableChatBean) chatListItem));
                ChatMsgBackup timeMessage = textBean.getMessage();
                timeView.setText(DateFormats.formatTimestamp(timeMessage != null ? timeMessage.getTimestamp() : 0));
                ChatMsgBackup contentMessage = textBean.getMessage();
                // A missing message clears the content view by setting null text.
                contentView.setText(contentMessage != null ? contentMessage.getContent() : null);
            }
        } else {
            ((TextView) baseViewHolder.getView(R.id.data_export_date_tv)).setText(((ExportChatDate) chatListItem).getDate());
        }
    }

    /**
     * Partial rebind used when a change is posted with payloads. Each payload equal to the Integer
     * 1 refreshes only the progress bar, and other payloads are ignored, so an empty list does
     * nothing.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, ChatListItem chatListItem, List<Object> list) {
        // Payload 1 only refreshes the audio playback progress
        for (Object payload : list) {
            if ((payload instanceof Integer) && ((Integer) payload) == 1) {
                // The instanceof check means a progress payload aimed at a non-audio row is
                // skipped instead of failing a cast.
                ExportChatAudioBean exportChatAudioBean = chatListItem instanceof ExportChatAudioBean ? (ExportChatAudioBean) chatListItem : null;
                if (exportChatAudioBean != null) {
                    ChatMsgBackup message = exportChatAudioBean.getMessage();
                    boolean fromMe = false;
                    if (message != null && message.getFromMe()) {
                        fromMe = true;
                    }
                    // Uses the same progress bar ids as the full audio bind, chosen by the same
                    // fromMe rule, so the bar being updated is the one on the visible side.
                    ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(fromMe ? R.id.pb_audio_progress_data_export : R.id.pb_audio_progress);
                    if (progressBar != null) {
                        // Same divide-by-100 scaling as the full bind, so a partial update and a
                        // full rebind draw the bar the same way.
                        progressBar.setMax((int) (exportChatAudioBean.getDuration() / 100));
                        progressBar.setProgress(exportChatAudioBean.getProgress() / 100);
                    }
                }
            }
        }
    }

    // In group chats the label combines the chat title with the sender's name
    public final String getSenderLabel(SelectableChatBean selectableChatBean) {
        // For group chats, the string resource is formatted with two arguments: the chat's
        // formatted title first and the message's user name second. A null title or user name is
        // replaced by an empty string, so the format call never gets null arguments.
        if (selectableChatBean.isGroup()) {
            Context context = getContext();
            int labelRes = R.string.data_export_group_chat_sender_name_text;
            Object[] formatArgs = new Object[2];
            String formattedTitle = selectableChatBean.getFormattedTitle();
            if (formattedTitle == null) {
                formattedTitle = "";
            }
            formatArgs[0] = formattedTitle;
            String senderName = "";
            ChatMsgBackup message = selectableChatBean.getMessage();
            if (message != null) {
                String userName = message.getUserName();
                if (userName != null) {
                    senderName = userName;
                }
            }
            formatArgs[1] = senderName;
            String string = context.getString(labelRes, formatArgs);
            return string;
        }
        // For non-group chats, the label is just the user name, or an empty string when the
        // message or the name is missing.
        String senderName = "";
        ChatMsgBackup message = selectableChatBean.getMessage();
        if (message != null) {
            String userName = message.getUserName();
            if (userName != null) {
                senderName = userName;
            }
        }
        return senderName;
    }

    /**
     * Row spacing for this list: a fixed horizontal margin on both sides, an outer margin above
     * the first row and below the last, and a smaller gap below every other row.
     */
    public static final class ItemDeration extends RecyclerView.ItemDecoration {
        /**
         * Both sizes are converted from dp to pixels once, when the decoration is created: 12 dp
         * for the outer edges and 6 dp between rows.
         */
        public final int edgeSpacing = DisplayUtils.dpToPx(12.0f);
        public final int itemSpacing = DisplayUtils.dpToPx(6.0f);

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // The position can be RecyclerView.NO_POSITION (-1) for a view that is being removed;
            // it then gets no top margin.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Without an adapter the count is 0, so itemCount - 1 is -1, and a NO_POSITION view
            // then gets the outer bottom margin.
            int itemCount = adapter != null ? adapter.getItemCount() : 0;
            rect.left = this.edgeSpacing;
            rect.right = this.edgeSpacing;
            if (childAdapterPosition == 0) {
                rect.top = this.edgeSpacing;
            } else {
                // Rows after the first get no top offset, so the space between two rows comes only
                // from the upper row's bottom offset and is not doubled.
                rect.top = 0;
            }
            // Example with 3 items: row 0 gets top 12 dp and bottom 6 dp, row 1 gets top 0 and
            // bottom 6 dp, and row 2 gets top 0 and bottom 12 dp. A single item gets 12 dp above
            // and below.
            if (childAdapterPosition == itemCount - 1) {
                rect.bottom = this.edgeSpacing;
            } else {
                rect.bottom = this.itemSpacing;
            }
        }
    }
}
