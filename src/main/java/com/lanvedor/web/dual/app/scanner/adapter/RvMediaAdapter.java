/*
 * RecyclerView adapter with two holder kinds: a title row built from ItemRvMediaTitleBinding and a
 * media cell. onCreateViewHolder maps view type 0, and any value other than 1, to a title holder.
 * Type 1 produces a media holder after checking that the cell layout holds its four expected
 * children.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ItemRvMediaTitleBinding;

import java.util.List;

public final class RvMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Title holder keeps only the root view of the title binding.
     */
    public static final class MediaFileTitleViewHolder extends RecyclerView.ViewHolder {
        public MediaFileTitleViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Media holder keeps only the cell's root layout, and none of its children are stored.
     */
    public static final class MediaFileViewHolder extends RecyclerView.ViewHolder {
        public MediaFileViewHolder(View view) {
            super(view);
        }
    }

    public final int getItemCount() {
        throw null;
    }

    public final int getItemViewType(int i) {
        if (i >= 0) {
            throw null;
        }
        return 1;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
        throw null;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new MediaFileTitleViewHolder(ItemRvMediaTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).rootView);
        } else if (i == 1) {
            // attachToRoot is false because RecyclerView adds each holder's view to the parent
            // itself.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492987, viewGroup, false);
            int missingId = 2131296547;
            // The four children are only checked for presence. missingId follows the lookup in
            // progress, so the exception names the first one that is absent.
            if (((ImageView) ViewBindings.findChildViewById(itemView, 2131296547)) != null) {
                missingId = R.id.iv_icon;
                if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_icon)) != null) {
                    missingId = R.id.iv_select;
                    if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_select)) != null) {
                        missingId = R.id.tv_media_title;
                        if (((TextView) ViewBindings.findChildViewById(itemView, R.id.tv_media_title)) != null) {
                            return new MediaFileViewHolder((ConstraintLayout) itemView);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else {
            // View types other than 0 and 1 also fall back to a title row.
            return new MediaFileTitleViewHolder(ItemRvMediaTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).rootView);
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        throw null;
    }
}
