/*
 * Renders video entries in a list adapter. Each cell shows a thumbnail, a play badge and a
 * formatted duration, plus a checkbox and stroke while selection mode is on. convert fills a cell
 * from one WebMediaData. setOnItemChildClick flips that entry's checked flag on a parent click and
 * rebinds only that position, so the next convert shows the new state.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickGuard;

import com.bumptech.glide.signature.ObjectKey;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;

import java.util.List;

public final class VideoAdapter extends AbsFileAdapter<WebMediaData> {

    public VideoAdapter(int layoutResId, List<WebMediaData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WebMediaData mediaFile) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(mediaFile, "item");
        CheckBox cb_select = baseViewHolder.getView(R.id.cb_select);
        // The checkbox only mirrors the item's flag; taps reach the item_parent click handled
        // below.
        cb_select.setClickable(false);
        if (selectable) {
            cb_select.setVisibility(View.VISIBLE);
            cb_select.setChecked(mediaFile.isChecked());
            baseViewHolder.setGone(R.id.stroke, false);
        } else {
            cb_select.setVisibility(View.GONE);
            // A hidden checkbox is also unchecked, so a recycled cell never carries over a stale
            // tick.
            cb_select.setChecked(false);
            baseViewHolder.setGone(R.id.stroke, true);
        }

        baseViewHolder.setVisible(R.id.video_bg, true);
        baseViewHolder.setVisible(R.id.play, true);

        TextView tv_duration = baseViewHolder.getView(R.id.tv_duration);
        tv_duration.setVisibility(View.VISIBLE);
        tv_duration.setText(ClickGuard.formatDuration(mediaFile.getDuration()));
        Glide.with(getContext())
                .as(Drawable.class)
                .load(mediaFile.getFileExist() ? mediaFile.getFilePath() : R.drawable.bg_photo_lock)
                .placeholder(R.drawable.bg_photo_lock)
                .signature(new ObjectKey(mediaFile.getId() + "" + mediaFile.getLastModifiedTime()))
                .into((ImageView) baseViewHolder.getView(R.id.thumb_image));
    }

    @Override
    public void setOnItemChildClick(View view, int position) {
        WebMediaData mediaFile;
        Intrinsics.checkNotNullParameter(view, "");
        view.getId();
        if (selectable && view.getId() == R.id.item_parent) {
            mediaFile = (WebMediaData) getData().get(position);
            mediaFile.setChecked(true ^ mediaFile.isChecked());
            notifyItemChanged(position);
        }
        // The parent handler runs after the toggle whether or not selection mode is on.
        super.setOnItemChildClick(view, position);

    }
}
