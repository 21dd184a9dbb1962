/*
 * Inflates item_rv_media_title, using the given ViewGroup for layout params without attaching to
 * it. inflate checks that the R.id.textview child exists and keeps the ConstraintLayout root for
 * getRoot.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;

public final class ItemRvMediaTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemRvMediaTitleBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
    }

    public static ItemRvMediaTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false the item's own root is returned, and adding it to viewGroup is
        // left to the caller.
        View view = layoutInflater.inflate(R.layout.item_rv_media_title, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textview);
        // If the textview child is missing, inflate throws a NullPointerException naming the
        // resource, so a layout edit that drops it fails at the first inflation.
        if (textView != null) {
            return new ItemRvMediaTitleBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textview)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
