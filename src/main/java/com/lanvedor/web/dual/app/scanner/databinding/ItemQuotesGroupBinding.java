/*
 * Inflates or wraps the item_quotes_group layout and keeps its root ConstraintLayout, a group
 * icon, a subtitle and a title. bind looks up the three children by ID and throws on the first
 * absent one.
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

public final class ItemQuotesGroupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView groupIcon;
    public final TextView groupSubtitle;
    public final TextView groupTitle;

    /**
     * Unlike the other bindings here, the root comes last in the argument list, so direct callers
     * must pass the icon, subtitle and title first.
     */
    public ItemQuotesGroupBinding(ImageView groupIcon, TextView groupSubtitle, TextView groupTitle, ConstraintLayout root) {
        this.root = root;
        this.groupIcon = groupIcon;
        this.groupSubtitle = groupSubtitle;
        this.groupTitle = groupTitle;
    }

    public static ItemQuotesGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemQuotesGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root is returned. The parent supplies layout params and must
        // be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_quotes_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemQuotesGroupBinding bind(View view) {
        // id holds the ID being looked up, so a break leads to an exception naming that missing
        // view; group_icon is checked first.
        int id = 0;
        missingId:
        {
            id = R.id.group_icon;
            ImageView groupIcon = ViewBindings.findChildViewById(view, id);
            if (groupIcon == null) {
                break missingId;
            }
            id = R.id.group_subtitle;
            TextView groupSubtitle = ViewBindings.findChildViewById(view, id);
            if (groupSubtitle == null) {
                break missingId;
            }
            id = R.id.group_title;
            TextView groupTitle = ViewBindings.findChildViewById(view, id);
            if (groupTitle == null) {
                break missingId;
            }
            // Passes the root last to match the constructor; the root must be a ConstraintLayout
            // for the cast.
            return new ItemQuotesGroupBinding(groupIcon, groupSubtitle, groupTitle, (ConstraintLayout) view);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
