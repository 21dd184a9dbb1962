/*
 * Binds the mode switch layout, R.layout.layout_switch_mode. Its ConstraintLayout root holds a
 * header plus a basic and an advanced option, each with an icon, a check, a title and a subtitle.
 * inflate creates the tree and passes it to bind, which resolves fourteen ids in order and stores
 * eleven views. The two card ids and space_51f are required but held only in locals. Any absent id
 * ends bind with NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class LayoutSwitchModeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A plain View, so the header may be any view class.
     */
    public final View headerView;
    public final ImageView advancedCheck;
    public final ImageView advancedIcon;
    public final ImageView basicCheck;
    public final ImageView basicIcon;
    public final TextView advancedSubtitle;
    public final TextView advancedTitle;
    public final TextView basicSubtitle;
    public final TextView basicTitle;
    public final ConstraintLayout advancedOption;
    public final ConstraintLayout basicOption;

    /**
     * Twelve positional parameters, with runs of one type: four ImageView, four TextView and two
     * ConstraintLayout. A swap within a run, such as basicCheck with basicIcon, compiles
     * unnoticed.
     */
    public LayoutSwitchModeBinding(ConstraintLayout rootView, View headerView, ImageView advancedCheck, ImageView advancedIcon, ImageView basicCheck, ImageView basicIcon, TextView advancedSubtitle, TextView advancedTitle, TextView basicSubtitle, TextView basicTitle, ConstraintLayout advancedOption, ConstraintLayout basicOption) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.advancedCheck = advancedCheck;
        this.advancedIcon = advancedIcon;
        this.basicCheck = basicCheck;
        this.basicIcon = basicIcon;
        this.advancedSubtitle = advancedSubtitle;
        this.advancedTitle = advancedTitle;
        this.basicSubtitle = basicSubtitle;
        this.basicTitle = basicTitle;
        this.advancedOption = advancedOption;
        this.basicOption = basicOption;
    }

    /**
     * Null parent and no attach, so the returned root is detached.
     */
    public static LayoutSwitchModeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is passed to inflate only for layout params; attaching is left to the addView below,
     * which needs a non-null parent.
     */
    public static LayoutSwitchModeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_switch_mode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutSwitchModeBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // The header is the first lookup, so a layout lacking it reports header_view whatever
            // else is absent.
            id = R.id.header_view;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The four images are resolved as advanced check, advanced icon, basic check, basic
            // icon, the same sequence as the constructor arguments.
            id = R.id.iv_advanced_check;
            ImageView advancedCheck = ViewBindings.findChildViewById(view, id);
            if (advancedCheck == null) {
                break missingId;
            }
            id = R.id.iv_advanced_icon;
            ImageView advancedIcon = ViewBindings.findChildViewById(view, id);
            if (advancedIcon == null) {
                break missingId;
            }
            id = R.id.iv_basic_check;
            ImageView basicCheck = ViewBindings.findChildViewById(view, id);
            if (basicCheck == null) {
                break missingId;
            }
            id = R.id.iv_basic_icon;
            ImageView basicIcon = ViewBindings.findChildViewById(view, id);
            if (basicIcon == null) {
                break missingId;
            }
            // For each mode the subtitle is looked up before the title, matching the constructor's
            // argument order.
            id = R.id.tv_advanced_subtitle;
            TextView advancedSubtitle = ViewBindings.findChildViewById(view, id);
            if (advancedSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_advanced_title;
            TextView advancedTitle = ViewBindings.findChildViewById(view, id);
            if (advancedTitle == null) {
                break missingId;
            }
            id = R.id.tv_basic_subtitle;
            TextView basicSubtitle = ViewBindings.findChildViewById(view, id);
            if (basicSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_basic_title;
            TextView basicTitle = ViewBindings.findChildViewById(view, id);
            if (basicTitle == null) {
                break missingId;
            }
            // The option containers are typed ConstraintLayout, so another class under these ids
            // throws ClassCastException rather than the missing-id exception.
            id = R.id.view_advanced_option;
            ConstraintLayout advancedOption = ViewBindings.findChildViewById(view, id);
            if (advancedOption == null) {
                break missingId;
            }
            id = R.id.view_basic_option;
            ConstraintLayout basicOption = ViewBindings.findChildViewById(view, id);
            if (basicOption == null) {
                break missingId;
            }
            // Typed as CardView though stored in no field, so these locals still enforce the view
            // class at each card id.
            id = R.id.card_advanced;
            CardView cardAdvanced = ViewBindings.findChildViewById(view, id);
            if (cardAdvanced == null) {
                break missingId;
            }
            id = R.id.card_basic;
            CardView cardBasic = ViewBindings.findChildViewById(view, id);
            if (cardBasic == null) {
                break missingId;
            }
            // space_51f must be a Space; as the last lookup, it is reported only when all thirteen
            // earlier ids resolved.
            id = R.id.space_51f;
            Space spaceBottom = ViewBindings.findChildViewById(view, id);
            if (spaceBottom == null) {
                break missingId;
            }
            // The root cast to ConstraintLayout is the last check; rootView is the only field not
            // found by a lookup.
            return new LayoutSwitchModeBinding((ConstraintLayout) view, headerView, advancedCheck, advancedIcon, basicCheck, basicIcon, advancedSubtitle, advancedTitle, basicSubtitle, basicTitle, advancedOption, basicOption);
        }
        // id was set just before the lookup that broke out, e.g. view_basic_option, so the message
        // names exactly that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
