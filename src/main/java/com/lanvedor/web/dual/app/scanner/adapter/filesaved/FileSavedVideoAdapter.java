/*
 * Shows saved videos in the same grid cells as FileSavedImageAdapter and adds a duration label.
 * Creating a cell makes visible again the label that the base class hides. Binding runs the base
 * binding first and then writes the formatted duration of the item at that position.
 */
package com.lanvedor.web.dual.app.scanner.adapter.filesaved;

import kotlin.jvm.internal.Intrinsics;

import dates.DateFormats;

import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;

import strings.ByteStringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FileSavedVideoAdapter extends FileSavedImageAdapter {
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // XOR-decode the parameter name
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < encoded.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullParameter(holder, new String(encoded, charset));
        super.onBindViewHolder(holder, position);

        // The items are WebMediaData, read here only as FileData to get the duration.
        FileData data = (WebMediaData)this.items.get(position);

        holder.binding.durationText.setText(DateFormats.formatDuration(data.getDuration()));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);

        View durationText = holder.binding.durationText;
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // This must follow super.onCreateViewHolder, which sets this view to GONE.
        durationText.setVisibility(View.VISIBLE);

        return holder;
    }
}
