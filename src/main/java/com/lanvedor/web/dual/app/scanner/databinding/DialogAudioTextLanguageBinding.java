/*
 * Binds a dialog layout whose root FrameLayout is kept in a and whose RecyclerView, found under
 * recycler_view, is kept in b. inflate leads to bind, which requires three ids but keeps only the
 * list; the other two are presence checks. getRoot returns a.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class DialogAudioTextLanguageBinding implements ViewBinding {
    public final FrameLayout a;
    public final RecyclerView b;

    public DialogAudioTextLanguageBinding(FrameLayout a, RecyclerView b) {
        this.a = a;
        this.b = b;
    }

    public static DialogAudioTextLanguageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and added to parent only when asked, so bind always receives
     * the layout root; parent must be non-null if attachToParent is true.
     */
    public static DialogAudioTextLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_audio_text_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogAudioTextLanguageBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView b = ViewBindings.findChildViewById(view, id);
            if (b == null) {
                break missingId;
            }
            // iv_premium_back and space_51f are looked up with ImageView and Space types only to
            // confirm they exist with those classes; the locals are discarded once the checks
            // pass.
            id = R.id.iv_premium_back;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.space_51f;
            Space space = ViewBindings.findChildViewById(view, id);
            if (space == null) {
                break missingId;
            }
            // The root must be a FrameLayout or the cast throws ClassCastException.
            return new DialogAudioTextLanguageBinding((FrameLayout) view, b);
        }
        // A missing recycler_view, for instance, produces a message ending in ":id/recycler_view".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.a;
    }
}
