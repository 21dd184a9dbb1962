/*
 * Wraps the views of one country row, inflated from R.layout.item_rv_country, as typed fields.
 * inflate builds the view tree and hands it to bind, which looks up the flag image and the two
 * texts by id and throws if any is absent, so a constructed binding never holds a null child. The
 * root must be a ConstraintLayout or bind fails on the cast.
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

public final class ItemRvCountryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView countryFlag;
    public final TextView countryCode;
    public final TextView countryName;

    public ItemRvCountryBinding(ImageView countryFlag, TextView countryCode, TextView countryName, ConstraintLayout root) {
        this.root = root;
        this.countryFlag = countryFlag;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    /**
     * Passes a null parent and false, so the row comes back detached and the caller must add it to
     * a container itself.
     */
    public static ItemRvCountryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRvCountryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the addView below does the attaching, so the method
        // returns the row root in both cases and never the parent.
        View view = layoutInflater.inflate(R.layout.item_rv_country, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, and is reached only when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemRvCountryBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // Each lookup first stores its id, so a break leaves id naming the view that was not
            // found; with country_code absent, the message ends in that id's full resource name.
            id = R.id.country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(view, id);
            if (countryFlag == null) {
                break missingId;
            }
            id = R.id.country_code;
            TextView countryCode = ViewBindings.findChildViewById(view, id);
            if (countryCode == null) {
                break missingId;
            }
            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(view, id);
            if (countryName == null) {
                break missingId;
            }
            // The root is cast only after all three children are found, so a root of another type
            // throws ClassCastException instead of the missing-id exception.
            return new ItemRvCountryBinding(countryFlag, countryCode, countryName, (ConstraintLayout) view);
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
