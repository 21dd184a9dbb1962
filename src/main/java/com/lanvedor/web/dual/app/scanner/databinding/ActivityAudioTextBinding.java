/*
 * Holds typed references to the views of the activity_audio_text layout. bind looks up each
 * required id in a fixed order inside a labeled block. The id variable is set before each lookup,
 * so the first lookup that returns null breaks out, and the thrown NullPointerException names that
 * view. Several ids must be present but are only checked, not kept. The rest go into the final
 * fields, whose names do not always match their ids.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityAudioTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeBannerProvider nativeBanner;
    public final EditText etText;
    public final Group groupIntro;
    /**
     * Taken from R.id.icon_view; ivDelete below comes from R.id.header_icon and ivDoneText from
     * R.id.image_view_2e3, so change ids and field names together.
     */
    public final ImageView ivClose;
    public final ImageView ivDelete;
    public final ImageView ivDoneText;
    public final ImageView ivMic;
    public final LinearLayout llChangeLanguage;
    public final TextView tvChangeLanguage;
    public final TextView tvLanguage;
    public final TextView tvCount;
    public final View viewAlpha1;
    public final View viewAlpha2;
    public final View viewAlpha3;

    /**
     * Stores the views as given; only bind checks them for null.
     */
    public ActivityAudioTextBinding(ConstraintLayout rootView, NativeBannerProvider nativeBanner, EditText etText, Group groupIntro, ImageView ivClose, ImageView ivDelete, ImageView ivDoneText, ImageView ivMic, LinearLayout llChangeLanguage, TextView tvChangeLanguage, TextView tvLanguage, TextView tvCount, View viewAlpha1, View viewAlpha2, View viewAlpha3) {
        this.rootView = rootView;
        this.nativeBanner = nativeBanner;
        this.etText = etText;
        this.groupIntro = groupIntro;
        this.ivClose = ivClose;
        this.ivDelete = ivDelete;
        this.ivDoneText = ivDoneText;
        this.ivMic = ivMic;
        this.llChangeLanguage = llChangeLanguage;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvLanguage = tvLanguage;
        this.tvCount = tvCount;
        this.viewAlpha1 = viewAlpha1;
        this.viewAlpha2 = viewAlpha2;
        this.viewAlpha3 = viewAlpha3;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached.
     */
    public static ActivityAudioTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws.
     */
    public static ActivityAudioTextBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still lets it supply layout params for the root; attaching
        // is done separately by the addView below.
        View view = layoutInflater.inflate(R.layout.activity_audio_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAudioTextBinding bind(View view) {
        // Placeholder only; every path to the throw assigns a real id first.
        int id = 0;
        // Each break leaves the block with id set to the missing view, skipping the return and
        // reaching the throw.
        missingId:
        {
            id = R.id.banner_provider;
            // findChildViewById searches the descendants of view but not view itself.
            NativeBannerProvider nativeBanner = ViewBindings.findChildViewById(view, id);
            if (nativeBanner == null) {
                break missingId;
            }
            id = R.id.et_input;
            EditText etText = ViewBindings.findChildViewById(view, id);
            if (etText == null) {
                break missingId;
            }
            id = R.id.group_intro;
            Group groupIntro = ViewBindings.findChildViewById(view, id);
            if (groupIntro == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.header_icon;
            ImageView ivDelete = ViewBindings.findChildViewById(view, id);
            if (ivDelete == null) {
                break missingId;
            }
            // This view must exist in the layout but is not stored; the same holds for
            // space_audio, space_51f, status_bar, tv_audio_5d4 and text_view_61a.
            id = R.id.iv_audio_2b8;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_2e3;
            ImageView ivDoneText = ViewBindings.findChildViewById(view, id);
            if (ivDoneText == null) {
                break missingId;
            }
            id = R.id.iv_mic;
            ImageView ivMic = ViewBindings.findChildViewById(view, id);
            if (ivMic == null) {
                break missingId;
            }
            id = R.id.ll_change_language;
            LinearLayout llChangeLanguage = ViewBindings.findChildViewById(view, id);
            if (llChangeLanguage == null) {
                break missingId;
            }
            id = R.id.space_audio;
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
            id = R.id.tv_change_language;
            TextView tvChangeLanguage = ViewBindings.findChildViewById(view, id);
            if (tvChangeLanguage == null) {
                break missingId;
            }
            id = R.id.tv_audio_5d4;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(view, id);
            if (tvLanguage == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(view, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The three overlay views are plain View references, so any view type with these ids
            // satisfies the binding.
            id = R.id.view_alpha1;
            View viewAlpha1 = ViewBindings.findChildViewById(view, id);
            if (viewAlpha1 == null) {
                break missingId;
            }
            id = R.id.view_alpha2;
            View viewAlpha2 = ViewBindings.findChildViewById(view, id);
            if (viewAlpha2 == null) {
                break missingId;
            }
            id = R.id.view_alpha3;
            View viewAlpha3 = ViewBindings.findChildViewById(view, id);
            if (viewAlpha3 == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityAudioTextBinding((ConstraintLayout) view, nativeBanner, etText, groupIntro, ivClose, ivDelete, ivDoneText, ivMic, llChangeLanguage, tvChangeLanguage, tvLanguage, tvCount, viewAlpha1, viewAlpha2, viewAlpha3);
        }
        // Turns the numeric id into its resource name for the message, for example the
        // package-qualified name of tv_count when that view is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view that bind received.
        return this.rootView;
    }
}
