/*
 * Abstract quick-adapter base for items of any type, adding a public selectable flag that
 * subclasses and callers can read or toggle.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class AbsFileAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public boolean selectable;

    public AbsFileAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
