/*
 * Inflates or wraps the item_file_saved_video layout and keeps its root ConstraintLayout, a
 * selection icon, an ImageFilterView thumbnail and a duration text view. bind returns a complete
 * binding or throws, naming the first child it could not find.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class ItemFileSavedVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView selectIcon;
    public final ImageFilterView thumbnail;
    public final TextView durationText;

    public ItemFileSavedVideoBinding(ConstraintLayout rootView, ImageView selectIcon, ImageFilterView thumbnail, TextView durationText) {
        this.rootView = rootView;
        this.selectIcon = selectIcon;
        this.thumbnail = thumbnail;
        this.durationText = durationText;
    }

    public static ItemFileSavedVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemFileSavedVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself is returned. addView attaches it only on request,
        // and then needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.item_file_saved_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemFileSavedVideoBinding bind(View view) {
        // id records each lookup before it runs, so the exception after a break names the missing
        // view.
        int id = 0;
        missingId:
        {
            id = R.id.iv_check;
            ImageView selectIcon = ViewBindings.findChildViewById(view, id);
            if (selectIcon == null) {
                break missingId;
            }
            id = R.id.iv_thumbnail;
            // The layout must declare the thumbnail as an ImageFilterView; a plain ImageView with
            // this ID would fail the assignment with ClassCastException.
            ImageFilterView thumbnail = ViewBindings.findChildViewById(view, id);
            if (thumbnail == null) {
                break missingId;
            }
            // durationText is filled from tv_basic_title.
            id = R.id.tv_basic_title;
            TextView durationText = ViewBindings.findChildViewById(view, id);
            if (durationText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast.
            return new ItemFileSavedVideoBinding((ConstraintLayout) view, selectIcon, thumbnail, durationText);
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
