// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter (com.chad.library): a
// BaseQuickAdapter whose items pick their layout by view type (addItemType).
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected final void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /** The item's own type when it names one (MultiItemEntity), else 0. */
    @Override
    protected int getDefItemViewType(int position) {
        T item = getData().get(position);
        // The library bounds T to MultiItemEntity; here any other item gets type 0.
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : 0;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalArgumentException("No layout added for view type " + viewType);
        }
        return layout;
    }
}
