/*
 * Fills thumbnail cells for media items. Each cell shows a selection overlay only when its item is
 * selected and loads the file through Glide, using a fallback drawable when the file no longer
 * exists. A signature built from the item's type and modification time makes the cached image be
 * reloaded when the file changes.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.signature.ObjectKey;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;

import java.util.List;

public final class FilesOverviewAdapter<T extends DisplayMediaFile> extends BaseQuickAdapter<T, BaseViewHolder> {
    public FilesOverviewAdapter(int i, List<T> list) {
        super(i, list);
    }


    public final void convert(BaseViewHolder baseViewHolder, T item) {
        if (item.getSelected()) {
            // setGone with false makes the overlay visible, and true hides it, so the overlay
            // tracks getSelected.
            baseViewHolder.setGone(R.id.select_color, false);
        } else {
            baseViewHolder.setGone(R.id.select_color, true);
        }
        Object source;
        RequestManager requestManager = Glide.with(getContext());
        if (item.getFileExist()) {
            source = item.getFilePath();
        } else {
            // A missing file loads the same drawable that serves as the placeholder, so that cell
            // keeps showing it.
            source = Integer.valueOf(2131165830);
        }
        Object request = ((RequestBuilder) requestManager.as(Drawable.class).load(source).placeholder(2131165830))
                .signature(new ObjectKey("" + item.getType() + item.getLastModifiedTime()));
        ImageView view = (ImageView) baseViewHolder.getView(R.id.iv_icon);
        ((RequestBuilder) request).into(view);
    }
}
