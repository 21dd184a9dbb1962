/*
 * Holds typed references to the views in dialog_voice_input_preview, whose root is a FrameLayout.
 * Either inflate overload passes the new tree to bind. bind looks up twelve IDs in sequence and
 * throws on the first absent one, naming it. The root and eight found views go to the constructor;
 * the last four lookups only check that the views exist. A field's source is the lookup just
 * before its variable in bind.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class DialogVoiceInputPreviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout clEdit;
    public final ConstraintLayout clPreview;
    /**
     * etText is filled from R.id.et_input, ivBack from R.id.iv_premium_back and ivVoice from
     * R.id.iv_mic, as set in bind.
     */
    public final EditText etText;
    public final ImageView ivBack;
    public final ImageView ivVoice;
    /**
     * tvClear, tvContent and tvConfirm are filled from tv_voice_cancel, tv_voice_copy and
     * tv_send_direct respectively.
     */
    public final TextView tvClear;
    public final TextView tvContent;
    public final TextView tvConfirm;

    /**
     * Arguments are stored as given; only bind checks them for null.
     */
    public DialogVoiceInputPreviewBinding(FrameLayout rootView, ConstraintLayout clEdit, ConstraintLayout clPreview, EditText etText, ImageView ivBack, ImageView ivVoice, TextView tvClear, TextView tvContent, TextView tvConfirm) {
        this.rootView = rootView;
        this.clEdit = clEdit;
        this.clPreview = clPreview;
        this.etText = etText;
        this.ivBack = ivBack;
        this.ivVoice = ivVoice;
        this.tvClear = tvClear;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
    }

    public static DialogVoiceInputPreviewBinding inflate(LayoutInflater layoutInflater) {
        // No parent: the root is inflated detached and without layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static DialogVoiceInputPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps the inflater from adding the view itself; the branch below
        // adds it once when asked, and then needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.dialog_voice_input_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogVoiceInputPreviewBinding bind(View view) {
        // Carries the ID under test; a break leaves it pointing at the missing view so the message
        // can name it.
        int id = 0;
        missingId:
        {
            // Lookups run in this order and stop at the first null; for example, if cl_preview is
            // missing, et_input and every later ID are never searched, and the error names
            // cl_preview.
            id = R.id.cl_edit;
            ConstraintLayout clEdit = ViewBindings.findChildViewById(view, id);
            if (clEdit == null) {
                break missingId;
            }
            id = R.id.cl_preview;
            ConstraintLayout clPreview = ViewBindings.findChildViewById(view, id);
            if (clPreview == null) {
                break missingId;
            }
            id = R.id.et_input;
            EditText etText = ViewBindings.findChildViewById(view, id);
            if (etText == null) {
                break missingId;
            }
            id = R.id.iv_premium_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_mic;
            ImageView ivVoice = ViewBindings.findChildViewById(view, id);
            if (ivVoice == null) {
                break missingId;
            }
            id = R.id.tv_voice_cancel;
            TextView tvClear = ViewBindings.findChildViewById(view, id);
            if (tvClear == null) {
                break missingId;
            }
            id = R.id.tv_voice_copy;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_send_direct;
            TextView tvConfirm = ViewBindings.findChildViewById(view, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // The remaining four views must be present for bind to succeed, but none of them is
            // passed to the constructor.
            id = R.id.nsv_voice_text;
            NestedScrollView scroll = ViewBindings.findChildViewById(view, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.space_51f;
            Space space = ViewBindings.findChildViewById(view, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a FrameLayout; any other root type throws ClassCastException here.
            return new DialogVoiceInputPreviewBinding((FrameLayout) view, clEdit, clPreview, etText, ivBack, ivVoice, tvClear, tvContent, tvConfirm);
        }
        // getResourceName gives the full package:type/entry name of the ID whose lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
