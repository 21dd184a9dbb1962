/*
 * Binds a dialog layout with gallery, record-video and take-picture entries, a close icon and
 * dividers to final fields. inflate feeds bind, which looks up sixteen ids in a fixed order. The
 * first eight lookups fill the stored fields; the last eight are checked for existence and type
 * only. Any missing id stops the bind with a NullPointerException naming it.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class DialogFunctionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final View divider1;
    public final View divider2;
    /**
     * galleryView, recordVideoView and takePictureView are typed as plain View, so the binding
     * adds no type requirement on them beyond View.
     */
    public final View galleryView;
    /**
     * Filled from the view with id layout_country_list, not a divider id.
     */
    public final View divider3;
    /**
     * Filled from the view with id view_alpha3_direct.
     */
    public final View divider4;
    public final View recordVideoView;
    public final View takePictureView;

    public DialogFunctionBinding(ConstraintLayout rootView, ImageView ivClose, View divider1, View divider2, View galleryView, View divider3, View divider4, View recordVideoView, View takePictureView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.galleryView = galleryView;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.recordVideoView = recordVideoView;
        this.takePictureView = takePictureView;
    }

    public static DialogFunctionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the dialog's own root, then attaches
     * manually if requested. A null parent with attachToParent true fails at addView.
     */
    public static DialogFunctionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_function, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogFunctionBinding bind(View view) {
        // id tracks the id under test so the exception after the labelled block can name it; every
        // break is preceded by an assignment, so the initial 0 is never reported.
        int id = 0;
        missingId:
        {
            // The close icon is found under iv_premium_back and stored as ivClose.
            id = R.id.iv_premium_back;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.view_divider_1;
            View divider1 = ViewBindings.findChildViewById(view, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.view_divider_2;
            View divider2 = ViewBindings.findChildViewById(view, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.view_gallery;
            View galleryView = ViewBindings.findChildViewById(view, id);
            if (galleryView == null) {
                break missingId;
            }
            // The stored field divider3 is filled from layout_country_list; code reading divider3
            // gets whatever view carries this id.
            id = R.id.layout_country_list;
            View divider3 = ViewBindings.findChildViewById(view, id);
            if (divider3 == null) {
                break missingId;
            }
            id = R.id.view_alpha3_direct;
            View divider4 = ViewBindings.findChildViewById(view, id);
            if (divider4 == null) {
                break missingId;
            }
            id = R.id.view_record_video;
            View recordVideoView = ViewBindings.findChildViewById(view, id);
            if (recordVideoView == null) {
                break missingId;
            }
            id = R.id.view_take_picture;
            View takePictureView = ViewBindings.findChildViewById(view, id);
            if (takePictureView == null) {
                break missingId;
            }
            // From here on, the locals are never passed to the constructor. The icons, the space,
            // the three labels and the title must still exist with these classes; a missing one
            // aborts the bind, and a wrong class fails with ClassCastException on assignment.
            id = R.id.iv_gallery;
            ImageView ivGallery = ViewBindings.findChildViewById(view, id);
            if (ivGallery == null) {
                break missingId;
            }
            id = R.id.iv_record_video;
            ImageView ivRecord = ViewBindings.findChildViewById(view, id);
            if (ivRecord == null) {
                break missingId;
            }
            id = R.id.iv_take_picture;
            ImageView ivTakePicture = ViewBindings.findChildViewById(view, id);
            if (ivTakePicture == null) {
                break missingId;
            }
            // The Space is found under space_audio and typed as Space, so a view of another class
            // with this id fails the cast.
            id = R.id.space_audio;
            Space spaceTop = ViewBindings.findChildViewById(view, id);
            if (spaceTop == null) {
                break missingId;
            }
            id = R.id.tv_gallery;
            TextView tvGallery = ViewBindings.findChildViewById(view, id);
            if (tvGallery == null) {
                break missingId;
            }
            id = R.id.tv_record_video;
            TextView tvRecord = ViewBindings.findChildViewById(view, id);
            if (tvRecord == null) {
                break missingId;
            }
            id = R.id.tv_take_picture;
            TextView tvTakePicture = ViewBindings.findChildViewById(view, id);
            if (tvTakePicture == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogFunctionBinding((ConstraintLayout) view, ivClose, divider1, divider2, galleryView, divider3, divider4, recordVideoView, takePictureView);
        }
        // If, say, tv_gallery is absent but all earlier ids exist, id still holds R.id.tv_gallery,
        // and the message ends with ":id/tv_gallery".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
