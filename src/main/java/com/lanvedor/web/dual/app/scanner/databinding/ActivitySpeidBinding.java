/*
 * Binds R.layout.activity_speid. bind checks that twenty child ids are present but keeps only five
 * of them alongside the root: the two groups, the view under icon_view, the content layout and the
 * view under layout_watch_ad. The other fifteen lookups serve only as presence checks. A layout
 * change that drops any of them still makes bind throw, even though no field refers to that view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivitySpeidBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group sets visibility for the views it references, so changing
     * groupLocked or groupUnlock shows or hides each referenced view at once.
     */
    public final Group groupLocked;
    public final Group groupUnlock;
    /**
     * Holds the ImageView bound to the icon_view id; the field name and the id differ.
     */
    public final ImageView backButton;
    public final View layoutContent;
    /**
     * Holds the view bound to layout_watch_ad, kept as a plain View so any view class under that
     * id is accepted.
     */
    public final View unlockButton;

    public ActivitySpeidBinding(ConstraintLayout rootView, Group groupLocked, Group groupUnlock, ImageView backButton, View layoutContent, View unlockButton) {
        this.rootView = rootView;
        this.groupLocked = groupLocked;
        this.groupUnlock = groupUnlock;
        this.backButton = backButton;
        this.layoutContent = layoutContent;
        this.unlockButton = unlockButton;
    }

    /**
     * Calls the three-argument form with no parent, leaving the root unattached for the caller to
     * place.
     */
    public static ActivitySpeidBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true.
     * parent must be non-null in that case.
     */
    public static ActivitySpeidBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_speid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the written order and stop at the first null. id is updated before each one,
     * so the exception names that first missing id even if later ids are absent as well.
     */
    public static ActivitySpeidBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.group_locked;
            Group groupLocked = ViewBindings.findChildViewById(view, id);
            if (groupLocked == null) {
                break missingId;
            }
            id = R.id.group_unlock;
            Group groupUnlock = ViewBindings.findChildViewById(view, id);
            if (groupUnlock == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            // This lookup and every later one whose result is not stored only confirm presence.
            // The result is compared with null and dropped, and because nothing is assigned to a
            // narrower type, no cast can fail here.
            id = R.id.iv_spied_328;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_spied_329;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_spied_32a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_spied_32b;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_spied_32c;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_spied_32d;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // layout_spied_content is kept as a plain View, like unlockButton.
            id = R.id.layout_spied_content;
            View layoutContent = ViewBindings.findChildViewById(view, id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.space_51f;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // status_bar is only checked here; the binding offers no field for it, so code needing
            // that view must look it up again.
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_watch_ad;
            View unlockButton = ViewBindings.findChildViewById(view, id);
            if (unlockButton == null) {
                break missingId;
            }
            id = R.id.iv_spied_62f;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_spied_630;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_spied_631;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_spied_632;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_spied_633;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_spied_634;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Only the five kept views reach the constructor. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivitySpeidBinding((ConstraintLayout) view, groupLocked, groupUnlock, backButton, layoutContent, unlockButton);
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
