/*
 * Binds the FAQ screen's layout. bind walks a long fixed list of ids, stopping with a
 * NullPointerException that names the first id it cannot find. Only part of the views it checks
 * are kept: the eight question layouts, an answer Group, an icon, four arrow icons, an underlined
 * text and a bottom view. The remaining ids are only required to exist. inflate builds the view
 * tree and passes its root to bind. The constructor stores the found views with the root, and
 * getRoot returns that root.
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

public final class ActivityFaqBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final ConstraintLayout sixthLayout;
    public final ConstraintLayout seventhLayout;
    public final ConstraintLayout eighthLayout;
    /**
     * A ConstraintLayout Group. A visibility change on it applies to every view it references, so
     * one call can show or hide all of them together.
     */
    public final Group answerGroup;
    public final ImageView iconView;
    public final ImageView firstArrow;
    public final ImageView secondArrow;
    public final ImageView thirdArrow;
    public final ImageView fourthArrow;
    public final TextView underlinedText;
    public final View bottomView;

    /**
     * Stores each argument in its field unchanged. bind calls it only once all lookups have found
     * a view.
     */
    public ActivityFaqBinding(ConstraintLayout rootView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, ConstraintLayout seventhLayout, ConstraintLayout eighthLayout, Group answerGroup, ImageView iconView, ImageView firstArrow, ImageView secondArrow, ImageView thirdArrow, ImageView fourthArrow, TextView underlinedText, View bottomView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.answerGroup = answerGroup;
        this.iconView = iconView;
        this.firstArrow = firstArrow;
        this.secondArrow = secondArrow;
        this.thirdArrow = thirdArrow;
        this.fourthArrow = fourthArrow;
        this.underlinedText = underlinedText;
        this.bottomView = bottomView;
    }

    /**
     * A null parent means the root gets no parent layout params and is left unattached.
     */
    public static ActivityFaqBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFaqBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself for bind. When
        // attachToParent is true, the root is added by hand, which requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityFaqBinding bind(View view) {
        // Set before every lookup so that, after a break from the labeled block, it still holds
        // the id that failed. The 0 it starts with is never looked up or reported.
        int id = 0;
        missingId:
        {
            // tv_faq_1 and tv_faq_2 open the checks but get no field. Like every presence-only id
            // below, a missing one still aborts binding, so dropping a view from the layout means
            // dropping its check here too.
            id = R.id.tv_faq_1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The question layouts are looked up from first to seventh, with faq_layout_15a
            // checked between the seventh and the eighth. Order only decides which missing id is
            // reported first.
            id = R.id.faq_first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(view, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.faq_second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(view, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.faq_third_layout;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(view, id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.faq_fourth_layout;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(view, id);
            if (fourthLayout == null) {
                break missingId;
            }
            id = R.id.faq_fifth_layout;
            ConstraintLayout fifthLayout = ViewBindings.findChildViewById(view, id);
            if (fifthLayout == null) {
                break missingId;
            }
            id = R.id.faq_sixth_layout;
            ConstraintLayout sixthLayout = ViewBindings.findChildViewById(view, id);
            if (sixthLayout == null) {
                break missingId;
            }
            id = R.id.faq_seventh_layout;
            ConstraintLayout seventhLayout = ViewBindings.findChildViewById(view, id);
            if (seventhLayout == null) {
                break missingId;
            }
            // Checked for presence only, as is faq_layout_205 after the eighth layout.
            id = R.id.faq_layout_15a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.faq_eighth_layout;
            ConstraintLayout eighthLayout = ViewBindings.findChildViewById(view, id);
            if (eighthLayout == null) {
                break missingId;
            }
            id = R.id.faq_layout_205;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.faq_answer_group;
            // A cast failure shows up here if the view under faq_answer_group is not a Group. The
            // generic lookup returns the view unchecked, and the assignment performs the cast.
            Group answerGroup = ViewBindings.findChildViewById(view, id);
            if (answerGroup == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            // From iv_faq_2a1 through tv_faq_4b0, each id is only checked for presence. Those
            // views stay reachable through the root but get no field.
            id = R.id.iv_faq_2a1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_32f;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_330;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.faq_layout_334;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.faq_layout_483;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_49c;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_49d;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_49e;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_49f;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_4af;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_4b0;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The four arrow icons are looked up and stored in order, first through fourth. Any
            // missing one is reported before the later text checks run.
            id = R.id.iv_faq_arrow_1;
            ImageView firstArrow = ViewBindings.findChildViewById(view, id);
            if (firstArrow == null) {
                break missingId;
            }
            id = R.id.iv_faq_arrow_2;
            ImageView secondArrow = ViewBindings.findChildViewById(view, id);
            if (secondArrow == null) {
                break missingId;
            }
            id = R.id.iv_faq_arrow_3;
            ImageView thirdArrow = ViewBindings.findChildViewById(view, id);
            if (thirdArrow == null) {
                break missingId;
            }
            id = R.id.iv_faq_arrow_4;
            ImageView fourthArrow = ViewBindings.findChildViewById(view, id);
            if (fourthArrow == null) {
                break missingId;
            }
            // tv_faq_573 and faq_layout_57b are presence-only checks placed just before the
            // underlined text that is kept.
            id = R.id.tv_faq_573;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.faq_layout_57b;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Kept as underlinedText. It is the only TextView in this layout that bind stores in a
            // field.
            id = R.id.tv_faq_underlined;
            TextView underlinedText = ViewBindings.findChildViewById(view, id);
            if (underlinedText == null) {
                break missingId;
            }
            // tv_faq_5de through faq_layout_629 are required but unstored, the same as the earlier
            // presence-only ids.
            id = R.id.tv_faq_5de;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_5e8;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_611;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_faq_612;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.faq_layout_629;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // space_faq is required like the others. A Space draws nothing, yet its absence still
            // makes bind throw.
            id = R.id.space_faq;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // faq_bottom_view is the last lookup, so the binding is built only after every one of
            // the preceding checks has passed.
            id = R.id.faq_bottom_view;
            View bottomView = ViewBindings.findChildViewById(view, id);
            if (bottomView == null) {
                break missingId;
            }
            // Of the 39 lookups, the 16 views kept here fill the fields along with the root. The
            // cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityFaqBinding((ConstraintLayout) view, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout, eighthLayout, answerGroup, iconView, firstArrow, secondArrow, thirdArrow, fourthArrow, underlinedText, bottomView);
        }
        // getResourceName converts the failing id into its resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root passed to bind, the view an activity shows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
