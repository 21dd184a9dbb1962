/*
 * Shows saved history entries as a RecyclerView list, one row per WebMediaContact in items. Each
 * row gets a description formatted with the contact's name, a formatted last-modified date and a
 * formatted size. A selection mode flag swaps the two action buttons for a check mark mirroring
 * each entry's selected flag, and turning the mode off clears every selection and rebinds all
 * rows. Clicks on the row and on each button, and the long click, go to listener objects built
 * with this adapter, the row position and a code.
 */
package com.lanvedor.web.dual.app.scanner.adapter.filesaved;

import selection.SelectionUtils;

import kotlin.jvm.internal.Intrinsics;

import dates.DateFormats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import selection.SelectionListener;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.WebMediaContact;
import com.lanvedor.web.dual.app.scanner.databinding.ItemFileSavedHistoryBinding;

import appcontext.ActivityRef;

import strings.ByteStringDecoder;

import base.FileSavedData;
import selectable.HistoryClickListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sizes.FileSizeFormatter;

public final class FileSavedHistoryAdapter extends RecyclerView.Adapter implements FileSavedData {
    /**
     * Backing list read by every bind and handed out by getData; callers that change it must
     * notify the adapter, since this class does not.
     */
    public final ArrayList<WebMediaContact> items = new ArrayList<>();
    public SelectionListener onItemClickListener;

    /**
     * Read on every bind, so assigning it directly skips the clearing and the rebind in
     * setSelectionMode.
     */
    public boolean selectionMode;

    @Override
    public final boolean isSelectionMode() {
        return this.selectionMode;
    }

    @Override // selectable.FileSavedData
    public final int getSelectedCount() {
        // The count is computed by SelectionUtils, which receives this adapter as its data source.
        return SelectionUtils.selectionState(this);
    }

    @Override
    public final void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
        // Leaving selection mode unselects every entry, so re-entering the mode starts empty.
        if (!enabled) {
            for (WebMediaContact webMediaData : items) {
                webMediaData.setSelected(false);
            }
        }
        // All rows are rebound because every row's button and check visibility depends on the
        // flag.
        notifyDataSetChanged();
    }

    @Override
    public final List<WebMediaContact> getData() {
        // Returns the same list object the adapter binds from, not a copy.
        return items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        WebMediaContact contact = this.items.get(i);
        // All three views are set in both branches because a recycled holder keeps the visibility
        // its previous row left. The check's selected state carries the entry's selected flag.
        if (selectionMode) {
            View imageView = holder.binding.ivCheck;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView.setVisibility(View.VISIBLE);
            View imageView2 = holder.binding.ivAction;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView2.setVisibility(View.GONE);
            View imageView3 = holder.binding.ivSecondaryAction;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView3.setVisibility(View.GONE);
            holder.binding.ivCheck.setSelected(contact.isSelected());
        } else {
            View imageView4 = holder.binding.ivCheck;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView4.setVisibility(View.GONE);
            View imageView5 = holder.binding.ivAction;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView5.setVisibility(View.VISIBLE);
            View imageView6 = holder.binding.ivSecondaryAction;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView6.setVisibility(View.VISIBLE);
        }
        TextView textView = holder.binding.tvDescription;
        WhatsWebApplication appInstance = WhatsWebApplication.instance;
        appInstance.getClass();
        // The description is a string resource filled in with the contact's name as its one format
        // argument.
        String string = ActivityRef.getApplication().getString(2131821666, contact.getContact().getName());
        textView.setText(string);
        // The value is used as milliseconds since the epoch, which Date expects, and is formatted
        // with the shared DateFormats pattern.
        long time = contact.getLastmodified();
        SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;
        Date date = new Date(time);
        String format = DateFormats.dateFormat.format(date);
        holder.binding.tvDate.setText(format);

        // Size in bytes is turned into display text by FileSizeFormatter.
        String sizeText = FileSizeFormatter.format(contact.getLength());
        holder.binding.tvSize.setText(sizeText);

        // Listeners are rebuilt each bind to capture the current position; codes 0, 1 and 2 mark
        // the row and the two buttons, and the long click passes 5.
        holder.binding.rootView.setOnClickListener(new HistoryClickListener(this, i, 0));
        holder.binding.rootView.setOnLongClickListener(new listeners.ItemLongClickListener(this, i, 5));
        holder.binding.ivAction.setOnClickListener(new HistoryClickListener(this, i, 1));
        holder.binding.ivSecondaryAction.setOnClickListener(new HistoryClickListener(this, i, 2));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_file_saved_history, viewGroup, false);
        // missingId tracks the id currently being looked up, so a failed lookup can be named in
        // the exception below.
        int missingId = 2131296889;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296889);
        if (imageView != null) {
            missingId = 2131296925;
            // This view must exist for creation to succeed, though it is not passed to the
            // binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296925)) != null) {
                missingId = 2131296967;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296967);
                if (imageView2 != null) {
                    missingId = 2131296976;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296976);
                    if (imageView3 != null) {
                        missingId = 2131297700;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297700);
                        if (textView != null) {
                            missingId = 2131297748;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297748);
                            if (textView2 != null) {
                                missingId = 2131297784;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297784);
                                if (textView3 != null) {
                                    // All required views were found; the root is cast to
                                    // ConstraintLayout and the six children go to the binding.
                                    ItemFileSavedHistoryBinding binding = new ItemFileSavedHistoryBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, textView, textView2, textView3);
                                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                    return new ViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the missing view's full resource name ends the
        // message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // XOR-decodes the message prefix with a repeating 8-byte key
        byte[] message = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < message.length) {
            // Wraps the key index to 0 so the key repeats along a longer message.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            message[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(message, charset).concat(resourceName);
        // Creation stops here rather than returning a holder with an incomplete binding.
        throw new NullPointerException(text);
    }

    /**
     * Keeps the binding so binds reach the child views without lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFileSavedHistoryBinding binding;

        public ViewHolder(ItemFileSavedHistoryBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
