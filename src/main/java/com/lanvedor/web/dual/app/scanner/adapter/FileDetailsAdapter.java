/*
 * Generic quick-adapter binding for DisplayMediaFile rows. Type 1 shows one image view, hides the
 * other two and loads the file into it with Glide. Every other type shows a different view and
 * loads into a separate image view. Both paths load the file path when the file exists, otherwise
 * a fallback drawable, and use a cache signature built from type and modified time.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.signature.ObjectKey;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;

import java.util.List;

import com.bumptech.glide.RequestBuilder;

public final class FileDetailsAdapter<T extends DisplayMediaFile> extends BaseQuickAdapter<T, BaseViewHolder> {
    public FileDetailsAdapter(int layoutResId, List items) {
        super(layoutResId, items);
    }

    @Override
    public final void convert(BaseViewHolder holder, T item) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        DisplayMediaFile file = (DisplayMediaFile) item;

        int fileType = file.getType();
        // Only type 1 takes this branch; any other type value takes the else branch.
        if (fileType == 1) {
            // setGone(id, false) shows a view and true hides it; the third id is hidden in both
            // branches.
            holder.setGone(2131297432, false);
            holder.setGone(2131296767, true);
            holder.setGone(2131297011, true);

            RequestManager manager = Glide.with(getContext());
            RequestBuilder drawableBuilder = manager.as(Drawable.class);

            // A missing file loads the same drawable that is used as the placeholder, so the row
            // never stays blank.
            Object loadSource = file.getFileExist() ?
                    file.getFilePath() :
                    Integer.valueOf(2131165830);
            RequestBuilder loadedBuilder = drawableBuilder.load(loadSource);
            RequestBuilder placeholderBuilder = (RequestBuilder) loadedBuilder.placeholder(2131165830);

            String typeStr = "" + file.getType();
            String timeStr = "" + file.getLastModifiedTime();
            // The key joins type and last-modified time, for example type 1 and time 500 give
            // "1500". A changed modified time gives a new key, so Glide does not reuse a stale
            // cached image.
            String signatureKey = typeStr + timeStr;

            ObjectKey signature = new ObjectKey(signatureKey);
            RequestBuilder signatureBuilder = (RequestBuilder) placeholderBuilder.signature(signature);

            ImageView targetView = (ImageView) holder.getView(2131297432);
            signatureBuilder.into(targetView);
        } else {
            holder.setGone(2131297432, true);
            holder.setGone(2131296767, false);
            holder.setGone(2131297011, true);

            RequestManager manager = Glide.with(getContext());
            RequestBuilder drawableBuilder = manager.as(Drawable.class);

            Object loadSource = file.getFileExist() ?
                    file.getFilePath() :
                    Integer.valueOf(2131165830);
            RequestBuilder loadedBuilder = drawableBuilder.load(loadSource);
            RequestBuilder placeholderBuilder = (RequestBuilder) loadedBuilder.placeholder(2131165830);

            String typeStr = "" + file.getType();
            String timeStr = "" + file.getLastModifiedTime();
            String signatureKey = typeStr + timeStr;

            ObjectKey signature = new ObjectKey(signatureKey);
            RequestBuilder signatureBuilder = (RequestBuilder) placeholderBuilder.signature(signature);

            // The non-type-1 branch loads into an image view whose visibility is not toggled here.
            ImageView targetView = (ImageView) holder.getView(2131296926);
            signatureBuilder.into(targetView);
        }
    }
}
