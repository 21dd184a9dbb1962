/*
 * Gives typed access to one banner of the secret-space guide, from
 * R.layout.item_secret_guide_dialog_banner. inflate always inflates unattached and then attaches
 * by hand. bind resolves five child views in a fixed order and stops at the first absent one.
 * Callers pass a parent or null together with an attach flag, since inflate here takes all three
 * arguments.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

/**
 * One banner of the secret-space guide. Its ids keep the numbers the guide's adapter looks up;
 * three of those numbers are held by ids of other layouts, whose names it shares.
 */
public final class ItemSecretGuideDialogBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final ImageView bannerImage;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Found under R.id.export_preview_top_divider and kept as a plain View, so any view type under
     * that id is accepted.
     */
    public final View background;

    public ItemSecretGuideDialogBannerBinding(ConstraintLayout rootView, ImageView icon, ImageView bannerImage, TextView subtitle, TextView title, View background) {
        this.rootView = rootView;
        this.icon = icon;
        this.bannerImage = bannerImage;
        this.subtitle = subtitle;
        this.title = title;
        this.background = background;
    }

    public static ItemSecretGuideDialogBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_secret_guide_dialog_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run icon, banner image, subtitle, title, background; the first null breaks out, so
     * if both subtitle and title are absent, the message names only secret_guide_subtitle.
     */
    public static ItemSecretGuideDialogBannerBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.secret_guide_icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.iv_audio_2b8;
            // Typed as ImageView: a view of another class under R.id.iv_audio_2b8 throws
            // ClassCastException at this assignment rather than the missing-id exception.
            ImageView bannerImage = ViewBindings.findChildViewById(view, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.secret_guide_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.tv_file_saved_count;
            // The title is read from R.id.tv_file_saved_count, so that id must stay on a TextView
            // in this layout.
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.export_preview_top_divider;
            View background = ViewBindings.findChildViewById(view, id);
            if (background == null) {
                break missingId;
            }
            // Each call builds a new binding, so binding the same view twice gives two bindings
            // over the same view objects.
            return new ItemSecretGuideDialogBannerBinding((ConstraintLayout) view, icon, bannerImage, subtitle, title, background);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
