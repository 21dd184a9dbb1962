/*
 * Binds one user item row, made of a circular avatar, a status icon and a name text under a
 * LinearLayout root; bind fails on the first of the three IDs it cannot find.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutUserManagerItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CircleImageView avatarView;
    public final ImageView statusIcon;
    public final TextView tvName;

    public LayoutUserManagerItemBinding(LinearLayout rootView, CircleImageView avatarView, ImageView statusIcon, TextView tvName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.statusIcon = statusIcon;
        this.tvName = tvName;
    }

    /**
     * Lookups run avatarView, statusIcon, tvName; a missing view throws NullPointerException with
     * that ID's resource name.
     */
    public static LayoutUserManagerItemBinding bind(View view) {
        // Records the lookup in progress so the throw below names it.
        int id = 0;
        missingId:
        {
            id = R.id.avatarView;
            CircleImageView avatarView = ViewBindings.findChildViewById(view, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(view, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new LayoutUserManagerItemBinding((LinearLayout) view, avatarView, statusIcon, tvName);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
