/*
 * Lays out children in two equal columns, wrapping rows as they fill. onMeasure sets maxWidth and
 * columnWidth, then resets lineWidth and lineHeight for each row and calls the recursive
 * countItemsInRow. That method measures each row child at the column width and stretches it to the
 * tallest one. The height is the row heights plus spacing. onLayout then places children by
 * measured size and wraps when x reaches the width.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import screen.ScreenUtils;

@SuppressWarnings("all")
public class MyHomeFlowLayout extends ViewGroup {

    /**
     * 最大宽度
     */
    public int maxWidth = 0;

    /**
     * 列宽
     */
    public int columnWidth = 0;

    /**
     * 行高
     */
    public int lineHeight = 0;

    /**
     * 行宽
     */
    public int lineWidth = 0;

    /**
     * 间距
     */
    public final int spacing = ScreenUtils.dpToPx(10f);


    public MyHomeFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }

    /**
     * 计算从 i 开始的一行内的视图个数
     *
     * @param i     指针
     * @param count 个数
     * @return 当前行已计数的视图个数
     */
    public final int countItemsInRow(int i, int count) {
        // Returns how many children come before the one that fills the row, so onMeasure adds one
        // when it moves on; invisible children are counted but not measured. For example, with
        // maxWidth 310 and spacing 10, columnWidth is 150. The first child brings lineWidth to 160
        // and recurses, and the second brings it to 320, reaching 310, so the call returns 1 and
        // onMeasure skips two children.
        if (i >= getChildCount()) {
            return count;
        }
        View child = getChildAt(i);
        if (child.getVisibility() != View.VISIBLE) {
            return countItemsInRow(i + 1, count + 1);
        }
        // 测量该子视图
        child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        // 更新最大子视图高度
        lineHeight = Math.max(lineHeight, childHeight);
        // A taller sibling earlier in the row has already raised lineHeight, so this child is
        // re-measured at that height.
        if (lineHeight > childHeight) {
            // 如果当前子视图高度小于行高，则按照行高重新测量
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lineHeight, MeasureSpec.EXACTLY));
            childHeight = lineHeight;
        }
        // 更新行宽
        lineWidth += (childWidth + spacing);
        if (lineWidth >= maxWidth) {
            // 如果当前行宽大于等于最大宽度，则返回当前行已计数的视图个数
            return count;
        }
        // 行没满,则递归处理下一个子视图
        int c = countItemsInRow(i + 1, count + 1);
        // Later children may have raised lineHeight further, so the check repeats on the way back
        // out of the recursion. This leaves every child in the row at the final row height.
        if (lineHeight > childHeight) {
            // 如果当前子视图高度小于行高，则按照行高重新测量
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lineHeight, MeasureSpec.EXACTLY));
        }
        return c;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentX = 0; // 当前子View的左间距
        int currentY = 0; // 当前子View的上间距
        int currentRowHeight = 0; // 当前行的高度

        for (int index = 0; index < getChildCount(); index++) { // 循环遍历每一个childView
            View curView = getChildAt(index); // 取出当前子View

            if (curView.getVisibility() == View.VISIBLE) { // 当前子View显示

                int curWidth = curView.getMeasuredWidth(); // 取得当前子View的宽度
                int curHeight = curView.getMeasuredHeight();// 取得当前子View的高度

                curView.layout(currentX, currentY, currentX + curWidth, currentY + curHeight); // 为当前子View布局
                currentX = currentX + curWidth + spacing; // 右移子View
                // 找到当前行内容中所有内容里最大高度
                currentRowHeight = Math.max(currentRowHeight, curHeight);

                // The wrap comes after placing the child that reaches the width, matching
                // countItemsInRow. With width 310 and spacing 10, two 150-wide children end at x
                // 320, and the next child starts a new row.
                if (currentX >= getWidth()) { // 当前行已放满
                    currentY = currentY + currentRowHeight + spacing; // 把后续子View放到下一行
                    currentX = 0;
                    currentRowHeight = 0;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取父控件可用宽度
        maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // A zero width, as from an UNSPECIFIED spec, gives no usable column width, so the default
        // measuring is used.
        if (maxWidth <= 0) {
            // 如果控件宽度不合法，则直接测量自己，然后退出
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        columnWidth = (maxWidth - spacing) / 2; // 计算列宽
        // 初始化总高度和指针
        int totalLines = 0;
        int index = 0;
        // 循环测量所有子视图
        while (index < getChildCount()) {
            // 重置行宽和行高
            lineWidth = 0;
            lineHeight = 0;
            // 获取当前行视图个数
            int numItems = countItemsInRow(index, 0);
            if (numItems <= 0) {
                // 如果当前行视图个数小于等于0，退出循环
                break;
            }
            // 累加总高度
            totalLines += lineHeight + spacing;
            // 更新指针并继续下一行
            index += numItems + 1;
        }
        // 设置测量宽度和高度
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(totalLines, MeasureSpec.EXACTLY));
    }
}
