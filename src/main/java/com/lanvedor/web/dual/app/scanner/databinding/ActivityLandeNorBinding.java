/*
 * Binds the activity_lande_nor layout: a native banner, a text input, a back button, three tool
 * icons, a list and a count label. Either inflate overload creates the view and passes it to bind.
 * bind looks up the required children by id, stopping at the first one missing with a
 * NullPointerException that names it. Four of the ids are checked only for presence and kept in no
 * field. getRoot returns the root cast to ConstraintLayout.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityLandeNorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeBannerProvider adBanner;
    public final EditText inputText;
    /**
     * Filled from id icon_view.
     */
    public final ImageView backButton;
    public final ImageView firstToolIcon;
    /**
     * Filled from id header_icon, an id also used in other layouts here. Lookups are scoped to
     * this root, so the shared id does not mix views between screens.
     */
    public final ImageView secondToolIcon;
    public final ImageView thirdToolIcon;
    public final RecyclerView recyclerView;
    public final TextView countText;

    public ActivityLandeNorBinding(ConstraintLayout rootView, NativeBannerProvider adBanner, EditText inputText, ImageView backButton, ImageView firstToolIcon, ImageView secondToolIcon, ImageView thirdToolIcon, RecyclerView recyclerView, TextView countText) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.inputText = inputText;
        this.backButton = backButton;
        this.firstToolIcon = firstToolIcon;
        this.secondToolIcon = secondToolIcon;
        this.thirdToolIcon = thirdToolIcon;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    public static ActivityLandeNorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds to parent only when attachToParent is true; in that
     * case parent must be non-null.
     */
    public static ActivityLandeNorBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_lande_nor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Sets id before each lookup so the failure path names the exact view missing. The first
     * absent id in this order is the only one reported.
     */
    public static ActivityLandeNorBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.banner_provider;
            NativeBannerProvider adBanner = ViewBindings.findChildViewById(view, id);
            if (adBanner == null) {
                break missingId;
            }
            id = R.id.et_input;
            EditText inputText = ViewBindings.findChildViewById(view, id);
            if (inputText == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.first_tool_icon;
            ImageView firstToolIcon = ViewBindings.findChildViewById(view, id);
            if (firstToolIcon == null) {
                break missingId;
            }
            id = R.id.header_icon;
            ImageView secondToolIcon = ViewBindings.findChildViewById(view, id);
            if (secondToolIcon == null) {
                break missingId;
            }
            id = R.id.third_tool_icon;
            ImageView thirdToolIcon = ViewBindings.findChildViewById(view, id);
            if (thirdToolIcon == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // space_lande, space_51f, status_bar and text_view_61a are required only for presence.
            // No field keeps them, but bind still throws if any is removed from the layout.
            id = R.id.space_lande;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.space_51f;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(view, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order. The three tool icons share the
            // ImageView type, so swapping them would compile but bind the wrong views.
            return new ActivityLandeNorBinding((ConstraintLayout) view, adBanner, inputText, backButton, firstToolIcon, secondToolIcon, thirdToolIcon, recyclerView, countText);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
