/*
 * Shows saved document files as a RecyclerView list, one row per WebMediaData in items, with an
 * icon picked from the end of the file name. A selection mode flag decides what each row shows.
 * When it is on, a check mark that mirrors the item's checked flag replaces the action button.
 * Turning it off clears every checked flag and rebinds all rows. Row clicks, long clicks and
 * action-button clicks go to listener objects built with this adapter, the row position and a
 * code, while ItemDeration pads the rows and paints them as one rounded card with inset dividers.
 */
package com.lanvedor.web.dual.app.scanner.adapter.filesaved;

import selection.SelectionUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.databinding.ItemFileSavedDocumentBinding;

import strings.ByteStringDecoder;

import selectable.DocsClickListener;
import base.FileSavedData;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import units.Dimens;

public final class FileSavedDocsAdapter extends RecyclerView.Adapter implements FileSavedData {
    /**
     * Backing list read by every bind and handed out by getData; nothing in this class notifies
     * the adapter when it changes, so callers must do that after editing it.
     */
    public final ArrayList<WebMediaData> items = new ArrayList<>();
    public selection.SelectionListener onItemClickListener;

    /**
     * Read on every bind, so assigning it directly skips the flag clearing and the rebind that
     * setSelectionMode performs.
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
        // Leaving selection mode drops every checked flag, so the next time the mode is entered
        // nothing is selected.
        if (!enabled) {
            for (WebMediaData webMediaData : items) {
                webMediaData.setChecked(false);
            }
        }
        // Every row's check and action visibility depends on the flag, so all rows are rebound
        // rather than a range.
        notifyDataSetChanged();
    }

    @Override
    public final List<WebMediaData> getData() {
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
        WebMediaData docs = this.items.get(i);
        // Both branches set both views because a recycled holder keeps whatever visibility its
        // previous row left. In selection mode the check's selected state carries the item's
        // checked flag so its drawable can show it.
        if (selectionMode) {
            View imageView = holder.binding.ivCheck;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView.setVisibility(View.VISIBLE);
            View imageView2 = holder.binding.ivAction;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView2.setVisibility(View.GONE);
            holder.binding.ivCheck.setSelected(docs.isChecked());
        } else {
            View imageView3 = holder.binding.ivCheck;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView3.setVisibility(View.GONE);
            View imageView4 = holder.binding.ivAction;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView4.setVisibility(View.VISIBLE);
        }
        // The name is shown as it is, and its ending picks one of six drawable ids below.
        String fileName = docs.getFileName();
        holder.binding.tvName.setText(docs.getFileName());
        // Icon chosen by the file name's ending
        int iconRes;
        // Endings are tested in order with case ignored and the first match wins; a name matching
        // none of them falls through to the last id.
        if (StringUtils.endsWith(fileName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            iconRes = 2131165839;
        } else if (StringUtils.endsWith(fileName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)
                || StringUtils.endsWith(fileName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            iconRes = 2131165842;
        } else if (StringUtils.endsWith(fileName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            iconRes = 2131165841;
        } else if (StringUtils.endsWith(fileName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)
                || StringUtils.endsWith(fileName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            iconRes = 2131165840;
        } else if (StringUtils.endsWith(fileName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)
                || StringUtils.endsWith(fileName, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            iconRes = 2131165837;
        } else {
            iconRes = 2131165838;
        }
        holder.binding.ivIcon.setImageResource(iconRes);
        // Listeners are rebuilt on every bind so each captures this row's current position i; the
        // third argument is 0 for the row, 4 for the long click and 1 for the action button.
        holder.binding.rootView.setOnClickListener(new DocsClickListener(this, i, 0));
        holder.binding.rootView.setOnLongClickListener(new listeners.ItemLongClickListener(this, i, 4));
        holder.binding.ivAction.setOnClickListener(new DocsClickListener(this, i, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inflated without attaching, since RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_file_saved_document, viewGroup, false);
        // missingId always holds the id of the view currently being looked up, so if a lookup
        // returns null the exception below can name that view.
        int missingId = 2131296889;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296889);
        if (imageView != null) {
            missingId = 2131296925;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296925);
            if (imageView2 != null) {
                missingId = 2131296943;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296943);
                if (imageView3 != null) {
                    missingId = 2131297748;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297748);
                    if (textView != null) {
                        // All four child views were found; the root is cast to ConstraintLayout
                        // and passed to the binding with them.
                        ItemFileSavedDocumentBinding binding = new ItemFileSavedDocumentBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, textView);
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        return new ViewHolder(binding);
                    }
                }
            }
        }
        // Reached only after a failed lookup; the full resource name of the missing view ends the
        // exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // XOR-decodes the message prefix with a repeating 8-byte key
        byte[] message = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < message.length) {
            // Wraps the key index back to 0 so the key repeats along a message longer than itself.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            message[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(message, charset).concat(resourceName);
        // Row creation stops here instead of returning a holder whose binding would lack views.
        throw new NullPointerException(text);
    }

    /**
     * Keeps the binding so binds reach the child views directly, with no lookups per bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFileSavedDocumentBinding binding;

        public ViewHolder(ItemFileSavedDocumentBinding binding) {
            // The inflated root becomes the holder's itemView.
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Pads each row and paints the whole list as one card. The first and last rows get extra outer
     * padding, row backgrounds are rounded only at the card's two outer ends, and every row but
     * the last gets a divider underneath.
     */
    public static final class ItemDeration extends RecyclerView.ItemDecoration {
        public final int backgroundColor;
        public final Context context;

        /**
         * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
         */
        public final Paint backgroundPaint = new Paint(1);
        public final float cornerRadius;
        public final float dividerHeight;
        public final Paint dividerPaint = new Paint(1);
        public final int dividerColor;
        public final float dividerInset;
        /**
         * Paddings are converted from dp once, when the decoration is created.
         */
        public final int verticalPadding = Dimens.dp(16.0f);
        public final int horizontalPadding = Dimens.dp(8.0f);

        /**
         * Reused for every row in onDraw so drawing allocates nothing; path must be reset before
         * each row.
         */
        public final RectF bounds = new RectF();
        public final Path path = new Path();
        /**
         * Eight values, an x and a y radius per corner, in the order Path.addRoundRect reads them:
         * top-left, top-right, bottom-right, bottom-left.
         */
        public final float[] radii = new float[8];

        public ItemDeration(Context context) {
            int backgroundColor;
            int dividerColor;
            this.context = context;

            // Without a context the colors fall back to white and gray, so the decoration still
            // draws.
            if (context != null) {
                Resources resources = context.getResources();
                backgroundColor = resources.getColor(2131034339);
                dividerColor = resources.getColor(2131034340);
            } else {
                backgroundColor = Color.WHITE;
                dividerColor = Color.GRAY;
            }

            this.backgroundColor = backgroundColor;
            this.dividerColor = dividerColor;
            cornerRadius = Dimens.dp(6.0f);
            dividerHeight = Dimens.dp(1.0f);
            dividerInset = Dimens.dp(62.0f);

            backgroundPaint.setColor(backgroundColor);
            backgroundPaint.setStyle(Paint.Style.FILL);
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStyle(Paint.Style.FILL);
        }

        /**
         * Gives each corner equal x and y radii, so rounded corners are circular.
         */
        public final void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            radii[0] = radii[1] = topLeft;
            radii[2] = radii[3] = topRight;
            radii[4] = radii[5] = bottomRight;
            radii[6] = radii[7] = bottomLeft;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(rect, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(recyclerView, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(state, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            // Views being removed or not yet bound report -1 and get no offsets.
            if (childAdapterPosition == -1) {
                return;
            }
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // With no adapter itemCount is 0, so itemCount - 1 is -1, which no position reaching
            // here can equal, and no row gets bottom padding.
            int itemCount = adapter != null ? adapter.getItemCount() : 0;
            rect.left = horizontalPadding;
            rect.right = horizontalPadding;
            // With 3 items, row 0 gets 16dp on top, row 2 gets 16dp at the bottom and row 1 gets
            // neither; a single item gets both.
            rect.top = childAdapterPosition == 0 ? verticalPadding : 0;
            rect.bottom = childAdapterPosition == itemCount - 1 ? verticalPadding : 0;
        }

        /**
         * ItemDecoration.onDraw paints before the children, so these backgrounds and dividers sit
         * beneath the row content.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(canvas, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(recyclerView, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(state, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            int childCount = recyclerView.getChildCount();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            int itemCount = adapter != null ? adapter.getItemCount() : 0;

            // Only attached children are drawn, and each child's adapter position decides its
            // corners and divider.
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                if (childAdapterPosition == -1) {
                    continue;
                }
                float left = childAt.getLeft();
                float right = childAt.getRight();
                float top = childAt.getTop();
                float bottom = childAt.getBottom();

                // Without the reset, each row's rounded rect would be added to the earlier ones
                // and drawn again.
                path.reset();
                float cornerRadius = this.cornerRadius;

                // A lone row is rounded on all corners. Otherwise the first row rounds its top,
                // the last row its bottom, and middle rows stay square, so stacked rows form one
                // card.
                if (itemCount == 1) {
                    setRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                } else if (childAdapterPosition == 0) {
                    setRadii(cornerRadius, cornerRadius, 0.0f, 0.0f);
                } else if (childAdapterPosition == itemCount - 1) {
                    setRadii(0.0f, 0.0f, cornerRadius, cornerRadius);
                } else {
                    setRadii(0.0f, 0.0f, 0.0f, 0.0f);
                }

                // Bounds are the child's own edges, so the side and end padding from
                // getItemOffsets stays outside the painted background.
                bounds.set(left, top, right, bottom);
                path.addRoundRect(bounds, radii, Path.Direction.CW);
                canvas.drawPath(path, backgroundPaint);

                // The divider is a 1dp strip along the row's bottom edge that starts 62dp in from
                // the left; the last row gets none, so the card's rounded bottom is left plain.
                if (childAdapterPosition < itemCount - 1) {
                    canvas.drawRect(left + dividerInset, bottom - dividerHeight, right, bottom, dividerPaint);
                }
            }
        }
    }
}
