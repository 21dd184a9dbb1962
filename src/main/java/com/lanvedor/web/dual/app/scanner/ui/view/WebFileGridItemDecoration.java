/*
 * Adds spacing between RecyclerView grid cells for a fixed three-column grid with 3dp gaps. Each
 * gap is split between neighbouring columns so every cell loses the same width, the outer edges
 * get no inset, and every row after the first gets a top gap.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import utils.ScreenUtils;

public final class WebFileGridItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final float spacing;

    public WebFileGridItemDecoration() {
        this.spanCount = 3;
        this.spacing = 3.0f;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // The gap is converted from dp to pixels each time offsets are computed.
        int dpToPx = ScreenUtils.dpToPx(this.spacing);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // i2 is the column index. With a gap of 9px, column 0 gets left 0 and right 6, column 1
        // gets 3 and 3, and column 2 gets 6 and 0, so every gap between columns totals 9px.
        int i2 = childAdapterPosition % this.spanCount;
        rect.left = (i2 * dpToPx) / this.spanCount;
        rect.right = dpToPx - (((i2 + 1) * dpToPx) / this.spanCount);
        // Positions 0 to 2 form the first row and get no top offset.
        if (childAdapterPosition >= this.spanCount) {
            rect.top = dpToPx;
        }
    }
}
