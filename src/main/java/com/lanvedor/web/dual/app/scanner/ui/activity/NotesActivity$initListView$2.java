/*
 * Adds 12dp spacing around every item of the RecyclerView it decorates. Each item gets left, right
 * and bottom insets, and only the first adapter position also gets a top inset.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import utils.ScreenUtils;

public final class NotesActivity$initListView$2 extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View rt, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(rt, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int it = ScreenUtils.dpToPx(12.0f);
        // Only position 0 gets a top inset, so two neighbouring items are separated by one 12dp
        // bottom inset rather than 24dp. A view with no adapter position (-1) gets no top inset.
        if (parent.getChildAdapterPosition(rt) == 0) {
            outRect.top = it;
        }
        outRect.left = it;
        outRect.right = it;
        outRect.bottom = it;
    }
}
