/*
 * RecyclerView adapter with a fixed 20 rows, each showing "Hello" as rendered by the matching
 * FontTable resolver. The rendered text is cached per index on first use. The row at
 * selectedPosition gets a highlight background, and each row's click goes to an ItemClickListener
 * that carries this adapter, the row index and action 0. fontProvider starts as a
 * FontIndexListener and is a public field callers can replace.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import kotlin.jvm.internal.Intrinsics;

import listeners.FontIndexListener;

import fonts.FontTable;
import app.util.Resolver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.databinding.ItemLandeNorBinding;

import ui.adapter.ItemClickListener;
import ui.adapter.IndexChangeListener;

public final class LandeNorAdapter extends RecyclerView.Adapter {
    public IndexChangeListener fontProvider;
    /**
     * Defaults to 0, so the first row starts highlighted; changing it shows only after the
     * affected rows are rebound.
     */
    public int selectedPosition;
    public final String[] fontCache;

    public LandeNorAdapter() {
        // read for its side effect of loading the font table
        Resolver[] table = FontTable.resolvers;
        // One slot per row, matching the 20 returned by getItemCount.
        String[] cache = new String[20];
        for (int i = 0; i < 20; i++) {
            cache[i] = null;
        }
        this.fontCache = cache;
        this.fontProvider = new FontIndexListener(22);
    }

    /**
     * index must be 0 to 19 or the array access throws. The first call fills the slot from the
     * resolver. If the entry text is null, the slot stays null, "Hello" is returned, and the
     * lookup is tried again on the next call.
     */
    public final String getFancyText(int index) {
        String[] cache = this.fontCache;

        if (cache[index] == null) {
            Resolver resolver = FontTable.resolvers[index];
            String entry = resolver.findEntry("Hello").text;
            cache[index] = entry;
        }

        String result = cache[index];
        if (result == null) {
            result = "Hello";
        }

        return result;
    }

    @Override
    public final int getItemCount() {
        Resolver[] table = FontTable.resolvers;
        // The count is fixed at 20 whatever the table holds, which keeps every bound index inside
        // fontCache.
        return 20;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int index) {
        Intrinsics.checkNotNullParameter(viewholder, "holder");

        ItemLandeNorBinding binding = ((FFViewHolder) viewholder).binding;

        String fancyText = getFancyText(index);
        binding.textView.setText(fancyText);

        // Both branches set a background, so a recycled row loses an old highlight.
        if (index == this.selectedPosition) {
            binding.getRoot().setBackgroundResource(2131165515);
        } else {
            binding.getRoot().setBackgroundResource(2131165514);
        }

        // Action code 0; LandeNorHistoryAdapter uses the same listener class with 1.
        ItemClickListener listener = new ItemClickListener(this, index, 0);
        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int index) {
        Intrinsics.checkNotNullParameter(group, "parent");

        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        int itemLayoutId = 2131492976;
        View itemView = inflater.inflate(itemLayoutId, group, false);

        int viewId = 2131297807;
        View foundView = ViewBindings.findChildViewById(itemView, viewId);

        // The only required child is the text view; a missing one throws with its resource name.
        if (foundView == null) {
            String resourceName = itemView.getResources().getResourceName(viewId);
            String errorMsg = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(errorMsg);
        }

        ConstraintLayout root = (ConstraintLayout) itemView;
        TextView textView = (TextView) foundView;
        ItemLandeNorBinding binding = new ItemLandeNorBinding(root, textView);

        return new FFViewHolder(binding);
    }

    public static final class FFViewHolder extends RecyclerView.ViewHolder {
        public final ItemLandeNorBinding binding;

        public FFViewHolder(ItemLandeNorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
