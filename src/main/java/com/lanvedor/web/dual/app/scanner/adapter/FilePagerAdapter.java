/*
 * Quick adapter over FileData items. Its protected constructor passes layout id 0 and null data,
 * and convert writes nothing into each holder.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;

public final class FilePagerAdapter extends BaseQuickAdapter<FileData, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, FileData fileData) {

    }

    protected FilePagerAdapter() {
        super(0, null);
    }
}
