/*
 * Pairs a caller-supplied ConstraintLayout root with a TextView and returns that root from
 * getRoot; it does no inflation and looks up no ids itself.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLandeNorHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ItemLandeNorHistoryBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
