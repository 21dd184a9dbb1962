/*
 * Sets item offsets for a RecyclerView laid out by a GridLayoutManager, built from a one-pixel
 * unit. getItemOffsets finds each child's adapter position and the span count, and setItemRect
 * turns them into left, top, right and bottom gaps.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    /**
     * 列计数
     */
    public int columnIndex = 0;

    /**
     * 间距
     */
    public final int spacing = 1;

    /**
     * 是网格状
     */
    public final boolean isGrid = true;

    /**
     * 画笔
     */
    public final Paint paint;

    /**
     * 构造方法
     */
    public RecycleGridDivider() {
        // 间距颜色
        int color = 0x00000000;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(1);
    }

    /**
     * 设置布局偏移量
     *
     * @param itemPosition 位置
     * @param columnCount  列数
     * @param itemRect     偏移量
     */
    public final void setItemRect(int itemPosition, int columnCount, Rect itemRect) {
        // 水平间距尺寸
        int offsetX = spacing;
        // 垂直间距尺寸
        int offsetY = spacing;
        // 判断在第几行
        int myLine = 1;
        // Positions below the column count form the first row, which gets no top gap. Later rows
        // get a top of 2, and every row a bottom of 1, so rows end up 3 px apart.
        if (itemPosition < columnCount) {
            // 0是第一行
            myLine = 0;
        }
        // 是第一行
        if (myLine == 0) {
            // The left column gets 0 on the left and 2 on the right, the right column 2 and 0, and
            // middle columns 1 and 1, so every item gives up 2 px of width and columns stay equal.
            // With 3 columns, position 4 is the middle of row two and gets left 1, top 2, right 1,
            // bottom 1. With 1 column every item takes the left case, and with 2 columns there is
            // no middle case.
            if (itemPosition % columnCount == 0) {
                // 最左边那一列, 不需要左边间距.
                itemRect.set(0, 0, 2 * offsetX, offsetY);
            } else if (itemPosition % columnCount == columnCount - 1) {
                // 最右边那一列,不需要右边间距.
                itemRect.set(2 * offsetX, 0, 0, offsetY);
            } else {
                // 中间的布局需要左右间距
                itemRect.set(offsetX, 0, offsetX, offsetY);
            }
        } else {
            // 不是第一行
            if (itemPosition % columnCount == (0)) {
                // 最左边那一列, 不需要左边间距.
                itemRect.set(0, 2 * offsetY, 2 * offsetX, offsetY);
            } else if (itemPosition % columnCount == columnCount - 1) {
                // 最右边那一列,不需要右边间距.
                itemRect.set(2 * offsetX, 2 * offsetY, 0, offsetY);
            } else {
                // 中间的布局需要左右间距
                itemRect.set(offsetX, 2 * offsetY, offsetX, offsetY);
            }
        }
    }

    /**
     * 设置偏移量
     */
    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The layout manager is cast without a check, so the RecyclerView must use a
        // GridLayoutManager.
        if (isGrid) {
            // 是网格的情况下的偏移量
            // 获取布局管理器
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            // 获取列数
            int totalColumnCount = gridLayoutManager.getSpanCount();
            // 计算这个child 处于第几个位置
            int adapterPosition = parent.getChildAdapterPosition(view);
            setItemRect(adapterPosition, totalColumnCount, outRect);

        } else {
            // 是列表的时候
            // 获取布局管理器
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            // 获取列数
            int totalColumnCount = gridLayoutManager.getSpanCount();
            // 计算这个child 处于第几个位置
            int adapterPosition = parent.getChildAdapterPosition(view);
            // ViewType
            int viewType = parent.getAdapter().getItemViewType(adapterPosition);

            if (adapterPosition == 0) {
                columnIndex = 0;
            }
            if (viewType != 0) {
                setItemRect(columnIndex, totalColumnCount, outRect);
                columnIndex = (columnIndex + 1);
            } else {
                columnIndex = 0;
            }
            if (adapterPosition == parent.getChildCount() - 1) {
                columnIndex = 0;
            }

        }
    }

}
