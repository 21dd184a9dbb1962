/*
 * Shows a list of QuoteItem rows with their text and like icon. The copy, share and like buttons
 * are wired to QuoteClickListener with the row position and the codes 0, 1 and 2. submitList swaps
 * the whole list, and the count and bind read it directly. Unlike NoteAdapter, the row itself gets
 * no click listener, and each listener receives the position captured at bind time.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import ui.adapter.QuoteClickListener;
import adaptersupport.QuoteItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ItemQuotesBinding;

import billing.EventHub;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuotesViewHolder> {
    public EventHub listener;
    public List<QuoteItem> quotes = new ArrayList<>();

    public static final class QuotesViewHolder extends RecyclerView.ViewHolder {
        public final ItemQuotesBinding binding;

        public QuotesViewHolder(ItemQuotesBinding itemQuotesBinding) {
            super(itemQuotesBinding.root);
            this.binding = itemQuotesBinding;
        }
    }

    /** Shows the given quotes in place of the current ones (QuotesLoader notifies the change). */
    public final void submitList(List<QuoteItem> list) {
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // in the adapter; this method itself triggers no redraw.
        this.quotes = list;
    }

    @Override
    public final int getItemCount() {
        return this.quotes.size();
    }

    @Override
    public final void onBindViewHolder(QuotesViewHolder quotesViewHolder, int i) {
        QuotesViewHolder holder = quotesViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The index must lie within the current list, so a list swapped without a notification can
        // leave a stale position out of range.
        QuoteItem quote = (QuoteItem) this.quotes.get(i);

        ItemQuotesBinding itemQuotesBinding = holder.binding;

        itemQuotesBinding.tvContent.setText(quote.text);

        // Both branches set the icon, so a recycled row never shows the previous quote's like
        // state.
        if (quote.liked) {
            itemQuotesBinding.btnLike.setImageResource(R.drawable.ic_qoute_liked);
        } else {
            itemQuotesBinding.btnLike.setImageResource(R.drawable.ic_qoute_unliked);
        }
        // The position i is fixed inside each listener when the row is bound, and each button gets
        // its own code.
        QuoteClickListener listener0 = new QuoteClickListener(this, i, 0);
        itemQuotesBinding.btnCopy.setOnClickListener(listener0);

        QuoteClickListener listener1 = new QuoteClickListener(this, i, 1);
        itemQuotesBinding.btnShare.setOnClickListener(listener1);

        QuoteClickListener listener2 = new QuoteClickListener(this, i, 2);
        itemQuotesBinding.btnLike.setOnClickListener(listener2);
    }

    @Override
    public final QuotesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quotes, viewGroup, false);

        // missingId tracks the view being looked up, so the exception names the first absent
        // child.
        int missingId = R.id.btn_copy;
        ImageView btnCopy = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_copy);

        if (btnCopy != null) {
            missingId = R.id.btn_like;
            ImageView btnLike = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_like);

            if (btnLike != null) {
                missingId = R.id.btn_share;
                ImageView btnShare = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_share);

                if (btnShare != null) {
                    missingId = R.id.tv_content;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);

                    if (tvContent != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;

                        ItemQuotesBinding itemQuotesBinding = new ItemQuotesBinding(constraintLayout, btnCopy, btnLike, btnShare, tvContent);

                        return new QuotesViewHolder(itemQuotesBinding);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
