/*
 * Displays saved media items as a grid of thumbnails in a RecyclerView and lets the user select
 * them. replaceData swaps in a new list of WebMediaData, onCreateViewHolder inflates each cell and
 * sizes it to itemHeight, and onBindViewHolder loads the thumbnail with Glide and shows or hides
 * the selection icon according to selectMode. Selection is kept on the items themselves through
 * their checked flag, and leaving selection mode clears that flag on every item. The nested
 * ItemDeration spaces a three-column grid evenly, with larger margins above the first row and
 * below the last.
 */
package com.lanvedor.web.dual.app.scanner.adapter.filesaved;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import selection.SelectionUtils;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.signature.ObjectKey;

import clickhandlers.IndexedClickListener;

import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.databinding.ItemFileSavedVideoBinding;

import display.DisplayUtils;

import longclickhandlers.IndexedLongClickListener;

import strings.ByteStringDecoder;

import selection.SelectionListener;
import base.FileSavedData;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.Glide;

public class FileSavedImageAdapter extends RecyclerView.Adapter<FileSavedImageAdapter.ViewHolder> implements FileSavedData {
    /**
     * Backing list of WebMediaData items, replaced wholesale by replaceData. getData hands out
     * this same list, so changes made through it reach the screen only after the adapter is
     * notified.
     */
    public final ArrayList items = new ArrayList();

    public boolean selectMode;
    /**
     * Row height in pixels applied to every inflated cell. While it stays 0, getItemCount reports
     * no items, so the grid stays empty until a caller sets it.
     */
    public int itemHeight;
    public SelectionListener onMediaClickListener;

    @Override
    public final int getSelectedCount() {
        // Counting is delegated to SelectionUtils, which receives the whole adapter rather than a
        // list.
        return SelectionUtils.selectionState(this);
    }

    @Override
    public final boolean isSelectionMode() {
        return this.selectMode;
    }

    @Override
    public final void setSelectionMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Leaving selection mode unchecks every item, so the next time selection mode is entered
        // nothing is selected.
        if (!selectMode) {
            Iterator iterator = this.items.iterator();

            while(iterator.hasNext()) {
                ((WebMediaData)iterator.next()).setChecked(false);
            }
        }

        // A full rebind is needed because every visible cell must show or hide its select icon.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        WebMediaData data = (WebMediaData)this.items.get(position);
        ItemFileSavedVideoBinding binding = holder.binding;
        RequestManager requestManager = Glide.with(binding.rootView.getContext());
        Object model;
        // When the file no longer exists, a drawable resource id is loaded instead of the path,
        // and the same id is the placeholder shown while loading. The Glide signature joins the id
        // and the last-modified time, so a file rewritten in place gets a new cache key: id 5
        // modified at 1000 gives the key "51000".
        if (data.getFileExist()) {
            model = data.getFilePath();
        } else {
            model = 2131165832;
        }
        (
                (RequestBuilder)((RequestBuilder)requestManager.as(Drawable.class).load(model).placeholder(2131165832))
                        .signature(new ObjectKey("" + data.getId() + data.getLastModifiedTime()))).into(binding.thumbnail);

        // Both branches set the visibility because cells are recycled and would otherwise keep the
        // icon state of a previous item.
        if (this.selectMode) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            binding.selectIcon.setVisibility(View.VISIBLE);
            binding.selectIcon.setSelected(data.isChecked());

        } else {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            binding.selectIcon.setVisibility(View.GONE);
        }

        // Both listeners capture the position at bind time, so they stay correct only if cells are
        // rebound after insertions or removals; each rebind replaces the previous listeners.
        binding.rootView.setOnClickListener(new IndexedClickListener(this, position, 4));

        binding.rootView.setOnLongClickListener(new IndexedLongClickListener(this, position, 6));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        // attachToRoot is false because RecyclerView attaches the cell itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492988, parent, false);
        // missingId is updated before each lookup, so it always holds the id of the child being
        // looked up; if that lookup returns null, the exception below names this view.
        int missingId = 2131296889;
        ImageView selectIcon = (ImageView)ViewBindings.findChildViewById(itemView, 2131296889);
        if (selectIcon != null) {
            missingId = 2131296895;
            ImageFilterView thumbnail = (ImageFilterView)ViewBindings.findChildViewById(itemView, 2131296895);
            if (thumbnail != null) {
                missingId = 2131297707;
                TextView durationText = (TextView)ViewBindings.findChildViewById(itemView, 2131297707);
                if (durationText != null) {
                    ConstraintLayout root = (ConstraintLayout)itemView;
                    ItemFileSavedVideoBinding binding = new ItemFileSavedVideoBinding(root, selectIcon, thumbnail, durationText);

                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                    // -1 is MATCH_PARENT, so each cell fills its column width, while its height
                    // comes from itemHeight.
                    layoutParams.width = -1;

                    layoutParams.height = this.itemHeight;

                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    // Image cells never show a duration; FileSavedVideoAdapter makes this view
                    // visible again after calling this method.
                    durationText.setVisibility(View.GONE);
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});

                    return new ViewHolder(binding);
                }
            }
        }

        // Reached only when one of the three child views is absent from the inflated layout; the
        // message ends with the full resource name of the missing id.
        String resourceName = itemView.getResources().getResourceName(missingId);
        // XOR-decode the message prefix
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // The key index wraps back to 0 when it reaches the key length, so a key shorter than the
        // data is reused cyclically.
        while (index < encoded.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(encoded, charset).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Requires a non-null list. The old items are dropped and the new references are copied into
     * the adapter's own list, so later adds or removals on the argument are not seen.
     */
    public final void replaceData(List list) {
        // XOR-decode the parameter name
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < encoded.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullParameter(list, new String(encoded, charset));
        this.items.clear();
        this.items.addAll((Collection) list);
        this.notifyDataSetChanged();
    }

    @Override
    public final List getData() {
        return this.items;
    }

    @Override
    public final int getItemCount() {
        if (itemHeight == 0) {
            return 0;
        } else {
            return this.items.size();
        }

    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFileSavedVideoBinding binding;

        public ViewHolder(ItemFileSavedVideoBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Item offsets for a fixed three-column grid: equal gaps between and outside the columns,
     * spacing between rows, and topSpacing above the first row and below the last.
     */
    public static final class ItemDeration extends RecyclerView.ItemDecoration {
        public final int spanCount;
        public final int topSpacing;
        public final int spacing;

        public ItemDeration() {
            this(0);
        }

        /**
         * The argument is not used. Both constructors give 3 columns, 16 dp outer spacing and 8 dp
         * gaps, converted to pixels.
         */
        public ItemDeration(int ignored) {
            this.spanCount = 3;
            this.topSpacing = DisplayUtils.dpToPx(16.0F);
            this.spacing = DisplayUtils.dpToPx(8.0F);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(parent, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(state, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            int position = parent.getChildAdapterPosition(view);
            // -1 is RecyclerView.NO_POSITION, returned for a view that is being removed; its
            // offsets are then left untouched.
            if (position == -1) {
                return;
            }

            int column = position % this.spanCount;
            // Each cell takes spacing minus spacing*column/spanCount on the left and
            // spacing*(column+1)/spanCount on the right. With spacing 24, column 0 gets 24 and 8,
            // column 1 gets 16 and 16, and column 2 gets 8 and 24. Every neighbouring pair then
            // sums to 24, and every cell loses 32, so all cells have equal width.
            outRect.left = this.spacing - this.spacing * column / this.spanCount;
            outRect.right = this.spacing * (column + 1) / this.spanCount;
            // Positions 0 to 2 form the first row and get the larger top margin.
            if (position < this.spanCount) {
                outRect.top = this.topSpacing;
            } else {
                outRect.top = this.spacing;
            }

            RecyclerView.Adapter adapter = parent.getAdapter();
            int itemCount;
            if (adapter != null) {
                // For this adapter the count is 0 while itemHeight is unset.
                itemCount = adapter.getItemCount();
            } else {
                itemCount = 0;
            }

            int remainder = itemCount % this.spanCount;
            boolean fullLastRow;
            if (remainder == 0) {
                fullLastRow = true;
            } else {
                fullLastRow = false;
            }

            // first position of the last row
            int lastRowStart;
            // With 7 items the remainder is 1, so the last row starts at 6. With 6 items the last
            // row is full and starts at 3.
            if (fullLastRow) {
                lastRowStart = itemCount - this.spanCount;
            } else {
                lastRowStart = itemCount - remainder;
            }

            if (position >= lastRowStart) {
                // Only cells in the last row get a bottom margin, because every other row is
                // already separated by the top spacing of the row below.
                outRect.bottom = this.topSpacing;
            } else {
                outRect.bottom = 0;
            }

        }
    }
}
