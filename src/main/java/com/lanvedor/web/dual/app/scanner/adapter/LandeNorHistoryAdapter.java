/*
 * RecyclerView adapter that shows the text of each LandeNorHistory entry in a single TextView row.
 * Each row gets an ItemClickListener that carries this adapter, the row index and action 1.
 * textFormatter starts as an AdsHelper instance and is public for callers to replace, as is items.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.AdsHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.data.db.LandeNorHistory;
import com.lanvedor.web.dual.app.scanner.databinding.ItemLandeNorHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.ItemClickListener;
import ui.adapter.ItemSelectListener;

public final class LandeNorHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Default listener instance set at construction.
     */
    public ItemSelectListener textFormatter = new AdsHelper(22);
    /**
     * Items are expected to be LandeNorHistory; any other type fails the cast on bind.
     */
    public List items = new ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int index) {
        Intrinsics.checkNotNullParameter(viewholder, "holder");

        // The index is used directly on items, which must match getItemCount at bind time.
        LandeNorHistory item = (LandeNorHistory) items.get(index);

        ItemLandeNorHistoryBinding binding = ((FFHViewHolder) viewholder).binding;
        TextView textView = binding.textView;

        String text = item.getText();
        textView.setText(text);

        // Action code 1, where LandeNorAdapter passes 0 to the same listener class.
        ItemClickListener listener = new ItemClickListener(this, index, 1);
        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int index) {
        Intrinsics.checkNotNullParameter(group, "parent");

        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        int layoutId = 2131492977;
        View itemView = inflater.inflate(layoutId, group, false);

        // The same text view id as LandeNorAdapter's row, found here in a different layout.
        int textViewId = 2131297807;
        View textView = ViewBindings.findChildViewById(itemView, textViewId);

        if (textView == null) {
            String errorMsg = "Missing required view with ID: ";
            String resourceName = itemView.getResources().getResourceName(textViewId);
            String fullMsg = errorMsg.concat(resourceName);
            throw new NullPointerException(fullMsg);
        }

        // The inflated root must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout root = (ConstraintLayout) itemView;
        TextView label = (TextView) textView;
        ItemLandeNorHistoryBinding binding = new ItemLandeNorHistoryBinding(root, label);

        return new FFHViewHolder(binding);
    }

    public static final class FFHViewHolder extends RecyclerView.ViewHolder {
        public final ItemLandeNorHistoryBinding binding;

        public FFHViewHolder(ItemLandeNorHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
