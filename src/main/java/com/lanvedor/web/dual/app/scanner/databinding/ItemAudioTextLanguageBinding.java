/*
 * Inflates or wraps the item_audio_text_language layout and holds its root ConstraintLayout, a
 * check icon and a text view. inflate always ends in bind, which returns a complete binding or
 * throws when either child is absent.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class ItemAudioTextLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView checkIcon;
    public final TextView textView;

    public ItemAudioTextLanguageBinding(ConstraintLayout rootView, ImageView checkIcon, TextView textView) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.textView = textView;
    }

    public static ItemAudioTextLanguageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemAudioTextLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root itself is returned. The parent, if given, only
        // supplies layout params, and it must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_audio_text_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemAudioTextLanguageBinding bind(View view) {
        // id holds the lookup in progress so the exception names the missing child.
        // check_icon_language is checked before tv_language, so it is the one reported if both are
        // absent.
        int id = 0;
        missingId:
        {
            id = R.id.check_icon_language;
            ImageView checkIcon = ViewBindings.findChildViewById(view, id);
            if (checkIcon == null) {
                break missingId;
            }
            id = R.id.tv_language;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root; any other root type fails this cast.
            return new ItemAudioTextLanguageBinding((ConstraintLayout) view, checkIcon, textView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
