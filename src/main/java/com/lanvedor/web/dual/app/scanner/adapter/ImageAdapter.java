/*
 * Quick-adapter binding for image entries (WebMediaData). In selection mode a checkbox shows each
 * item's checked flag and a second view is shown; otherwise the checkbox is hidden and cleared and
 * that view is gone. Glide loads the file, or a fallback drawable if it is missing, keyed by id
 * and modified time. A child click on the check view toggles the flag and rebinds the row.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.signature.ObjectKey;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;

import java.util.List;

import com.bumptech.glide.RequestBuilder;

public final class ImageAdapter extends AbsFileAdapter<WebMediaData> {
    public ImageAdapter(int layoutResId, List items) {
        super(layoutResId, items);
    }

    @Override
    public final void convert(BaseViewHolder holder, WebMediaData item) {
        WebMediaData data = (WebMediaData) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");

        CheckBox checkBox = (CheckBox) holder.getView(2131296532);
        // Not clickable, so a tap does not change the box directly; its state changes only through
        // the data flag and a rebind.
        checkBox.setClickable(false);

        boolean isSelectable = this.selectable;
        if (isSelectable) {
            checkBox.setVisibility(0);
            checkBox.setChecked(data.isChecked());
            holder.setGone(2131296968, false);
        } else {
            checkBox.setVisibility(8);
            // Clearing the box in normal mode keeps a recycled row from showing a previous item's
            // check.
            checkBox.setChecked(false);
            holder.setGone(2131296968, true);
        }

        RequestManager manager = Glide.with(getContext());
        RequestBuilder requestBuilder = manager.as(Drawable.class);

        // A missing file falls back to the placeholder drawable itself.
        Object filePathOrResource = data.getFileExist() ?
                data.getFilePath() :
                Integer.valueOf(2131165830);
        RequestBuilder loadedBuilder = requestBuilder.load(filePathOrResource);

        RequestBuilder placeholderBuilder = (RequestBuilder) loadedBuilder.placeholder(2131165830);

        String idString = "" + data.getId();
        String modifiedTimeString = "" + data.getLastModifiedTime();
        // The key joins id and modified time, for example id 7 and time 42 give "742", so editing
        // the file forces a fresh load.
        String signatureKey = idString + modifiedTimeString;

        ObjectKey signatureKeyObj = new ObjectKey(signatureKey);
        RequestBuilder signaturedBuilder = (RequestBuilder) placeholderBuilder.signature(signatureKeyObj);

        ImageView imageView = (ImageView) holder.getView(2131296926);
        signaturedBuilder.into(imageView);
    }

    @Override
    public final void setOnItemChildClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "v");

        int clickedViewId = view.getId();
        int checkViewId = 2131296594;

        // The flag is toggled only in selection mode and only when the clicked view has the check
        // view's id.
        if (this.selectable) {
            boolean isCheckBox = view.getId() == checkViewId;
            if (isCheckBox) {

                Object item = getData().get(position);
                WebMediaData dataItem = (WebMediaData) item;

                boolean currentChecked = dataItem.isChecked();
                boolean newCheckedState = !currentChecked;

                dataItem.setChecked(newCheckedState);

                // Makes convert run again so the checkbox reflects the new flag.
                notifyItemChanged(position);
            }
        }

        // Runs for every child click, whether or not a toggle happened.
        super.setOnItemChildClick(view, position);
    }
}
