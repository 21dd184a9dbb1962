package landenor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the font list of the LandeNor screen: 8 dp between two rows, none above the first.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacePx;

    public SpacingDecoration(Context context) {
        // The 8 dp are converted to pixels once; e.g. density 2.75 gives round(22.0) = 22 px.
        this.spacePx = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position (NO_POSITION, -1) also gets no top gap, just like the
        // first row.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position > 0 ? this.spacePx : 0, 0, 0);
    }
}
