/*
 * Holds the views of the in-app referral card under two naming schemes that point at the same
 * objects. bind checks twelve ids on a ConstraintLayout-rooted card, keeps seven children plus the
 * root, and passes them to the first constructor, which fills both the plain fields and the
 * rectangle-form aliases. The second constructor maps the rectangle form's views onto the first,
 * with both Space fields null.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutInternalReferralBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * In bind this is the root itself, cast, so clRoot and rootView are the same object; the
     * constructors take them as separate arguments.
     */
    public final ConstraintLayout clRoot;
    public final RoundedImageView ivBigIcon;
    public final ImageView ivSmallIcon;
    /**
     * Comes from R.id.space_referral_2 in bind; it is null when built through the rectangle-form
     * constructor, so readers must allow for null.
     */
    public final Space spaceTop;
    /**
     * Comes from R.id.space_referral_4; it is null on the rectangle-form path, like spaceTop.
     */
    public final Space spaceBottom;
    public final TextView tvBody;
    public final TextView tvAction;
    public final TextView tvTitle;
    /** The same views under the names of the rectangle form (see its constructor). */
    public final RoundedImageView ivBig;
    public final ImageView ivIcon1;
    public final TextView tvBody1;
    public final TextView tvDownload1;
    public final TextView tvHeadline1;

    public LayoutInternalReferralBinding(ConstraintLayout rootView, ConstraintLayout clRoot, RoundedImageView ivBigIcon, ImageView ivSmallIcon, Space spaceTop, Space spaceBottom, TextView tvBody, TextView tvAction, TextView tvTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivBigIcon = ivBigIcon;
        this.ivSmallIcon = ivSmallIcon;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.tvBody = tvBody;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        // Each alias gets the same object as its plain field, e.g. ivBig == ivBigIcon, so either
        // name reaches the same view.
        this.ivBig = ivBigIcon;
        this.ivIcon1 = ivSmallIcon;
        this.tvBody1 = tvBody;
        this.tvDownload1 = tvAction;
        this.tvHeadline1 = tvTitle;
    }

    /**
     * The rectangle form of the referral card (InternalReferralRectangleView's
     * layout_internal_referral_rectangle): the same card under the names that view reads (ivBig,
     * ivIcon1, tvHeadline1, tvBody1, tvDownload1); it has no spaces.
     */
    public LayoutInternalReferralBinding(ConstraintLayout rootView, ConstraintLayout clRoot, CardView cvIcon1, Group gpBgMain, RoundedImageView ivBig, ImageView ivIcon1, ImageView tvAdLabel1, TextView tvBody1, TextView tvDownload1, TextView tvHeadline1) {
        // Delegates with null for both spaces, and clRoot and rootView pass through unchanged.
        this(rootView, clRoot, ivBig, ivIcon1, null, null, tvBody1, tvDownload1, tvHeadline1);
    }

    public static LayoutInternalReferralBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // card_internal_referral and group_internal_referral are checked for presence only,
            // before the root is used.
            id = R.id.card_internal_referral;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.group_internal_referral;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The cast happens mid-lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException once the first two ids resolve, before the icons are checked.
            ConstraintLayout clRoot = (ConstraintLayout) view;
            id = R.id.iv_big_icon;
            RoundedImageView ivBigIcon = ViewBindings.findChildViewById(view, id);
            if (ivBigIcon == null) {
                break missingId;
            }
            id = R.id.iv_small_icon;
            ImageView ivSmallIcon = ViewBindings.findChildViewById(view, id);
            if (ivSmallIcon == null) {
                break missingId;
            }
            // Spaces 1 and 3 are required but not kept; the stored spaces are 2 (spaceTop) and 4
            // (spaceBottom).
            id = R.id.space_referral_1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.space_referral_2;
            Space spaceTop = ViewBindings.findChildViewById(view, id);
            if (spaceTop == null) {
                break missingId;
            }
            id = R.id.space_referral_3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.space_referral_4;
            Space spaceBottom = ViewBindings.findChildViewById(view, id);
            if (spaceBottom == null) {
                break missingId;
            }
            // Presence-only check between the spaces and the texts; any view type under this id
            // passes.
            id = R.id.iv_referral_5a2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(view, id);
            if (tvBody == null) {
                break missingId;
            }
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(view, id);
            if (tvAction == null) {
                break missingId;
            }
            // The title comes from tv_referral_title and is stored as both tvTitle and
            // tvHeadline1.
            id = R.id.tv_referral_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new LayoutInternalReferralBinding((ConstraintLayout) view, clRoot, ivBigIcon, ivSmallIcon, spaceTop, spaceBottom, tvBody, tvAction, tvTitle);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
