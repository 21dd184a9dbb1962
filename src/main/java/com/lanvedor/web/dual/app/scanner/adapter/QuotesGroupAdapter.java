/*
 * Shows the quote groups held by the Quotes singleton, one row per group, with the icon, title and
 * subtitle taken from resource IDs stored on each group. The group array is fetched once in the
 * constructor, and because the field is final the row count is fixed for this adapter's lifetime.
 * A tap on a row goes to an ItemClickListener built with the adapter, the row position and the
 * code 3.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import quotes.OnGroupClickListener;

import ui.adapter.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.bean.Quotes;
import com.lanvedor.web.dual.app.scanner.databinding.ItemQuotesGroupBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesGroupAdapter extends RecyclerView.Adapter<QuotesGroupAdapter.QuotesViewHolder> {
    public final Quotes.Group[] groups;
    public OnGroupClickListener listener;

    public QuotesGroupAdapter() {
        // Fetched once at construction; the length of this array is the item count.
        this.groups = Quotes.getInstance().getGroups();
    }

    public static final class QuotesViewHolder extends RecyclerView.ViewHolder {
        public final ItemQuotesGroupBinding binding;

        public QuotesViewHolder(ItemQuotesGroupBinding itemQuotesGroupBinding) {
            super(itemQuotesGroupBinding.root);
            this.binding = itemQuotesGroupBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.groups.length;
    }

    @Override
    public final void onBindViewHolder(QuotesViewHolder quotesViewHolder, int i) {
        QuotesViewHolder holder = quotesViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        Quotes.Group group = this.groups[i];
        ItemQuotesGroupBinding itemQuotesGroupBinding = holder.binding;

        // setText with an int treats it as a string resource ID, so titleResId and subtitleResId
        // must name string resources.
        itemQuotesGroupBinding.groupIcon.setImageResource(group.iconResId);
        itemQuotesGroupBinding.groupTitle.setText(group.titleResId);
        itemQuotesGroupBinding.groupSubtitle.setText(group.subtitleResId);

        // The whole row root takes the tap, and the listener gets the bound position with code 3.
        ItemClickListener itemClickListener = new ItemClickListener(this, i, 3);
        itemQuotesGroupBinding.root.setOnClickListener(itemClickListener);
    }

    @Override
    public final QuotesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quotes_group, viewGroup, false);

        // missingId tracks the view being looked up, so a failure names the first absent child.
        int missingId = R.id.group_icon;

        ImageView groupIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.group_icon);
        if (groupIcon != null) {
            missingId = R.id.group_subtitle;
            TextView groupSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.group_subtitle);
            if (groupSubtitle != null) {
                missingId = R.id.group_title;
                TextView groupTitle = (TextView) ViewBindings.findChildViewById(view, R.id.group_title);
                if (groupTitle != null) {

                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // This binding's constructor takes the three child views first and the root
                    // last.
                    ItemQuotesGroupBinding itemQuotesGroupBinding = new ItemQuotesGroupBinding(groupIcon, groupSubtitle, groupTitle, constraintLayout);

                    return new QuotesViewHolder(itemQuotesGroupBinding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
