/*
 * Binds the direct-chat layout. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. It then passes the found views to the
 * constructor, which stores them with the root. A space, the status bar and a count title are
 * checked for presence only and kept in no field. The constructor also looks up the flag icon
 * itself, so bind never checks that one view. inflate builds the tree and feeds its root to bind,
 * and getRoot returns that root.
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
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityDirectChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvCountry;
    public final EditText etMessage;
    public final EditText etPhone;
    public final ImageView ivClear;
    public final ImageView ivRemovePhone;
    public final ImageView ivArrow;
    /**
     * Filled by the constructor's own findViewById rather than by bind. That call also matches the
     * root itself, and it returns null rather than throwing when no iv_flag view exists, so users
     * of ivFlag must allow for null.
     */
    public final ImageView ivFlag;
    public final ImageView ivBack;
    public final View toolbar;
    public final TextView tvCountryName;
    public final TextView tvCountryCode;
    public final TextView tvSend;
    public final View viewSelectCountry;
    public final View layoutCountry;
    public final View layoutCountryList;
    public final View viewAlpha3;
    public final View viewBlur;

    /**
     * Stores the views as given, with no null checks of its own. bind calls it only after every
     * required lookup has succeeded.
     */
    public ActivityDirectChatBinding(ConstraintLayout rootView, RecyclerView rvCountry, EditText etMessage, EditText etPhone, ImageView ivClear, ImageView ivRemovePhone, ImageView ivArrow, ImageView ivBack, View toolbar, TextView tvCountryName, TextView tvCountryCode, TextView tvSend, View viewSelectCountry, View layoutCountry, View layoutCountryList, View viewAlpha3, View viewBlur) {
        this.rootView = rootView;
        this.rvCountry = rvCountry;
        this.etMessage = etMessage;
        this.etPhone = etPhone;
        // One view under two names: the clear icon that the phone text watcher shows and hides is
        // the remove-phone icon that the activity hides at first and listens on.
        this.ivClear = ivRemovePhone;
        this.ivRemovePhone = ivRemovePhone;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvCountryName = tvCountryName;
        this.tvCountryCode = tvCountryCode;
        this.tvSend = tvSend;
        this.viewSelectCountry = viewSelectCountry;
        this.layoutCountry = layoutCountry;
        this.layoutCountryList = layoutCountryList;
        this.viewAlpha3 = viewAlpha3;
        this.viewBlur = viewBlur;
        // The flag sits beside the country code; the activity's own createBinding passes no flag view.
        this.ivFlag = rootView.findViewById(R.id.iv_flag);
    }

    public static ActivityDirectChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDirectChatBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand, so bind always gets the layout
        // root. A non-null parent still provides layout params, and attachToParent with a null
        // parent throws at addView.
        View view = layoutInflater.inflate(R.layout.activity_direct_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDirectChatBinding bind(View view) {
        // Each lookup writes its id here first, so when the labeled block is left early, id names
        // the view that was missing. The initial 0 is always overwritten before it could be
        // reported.
        int id = 0;
        missingId:
        {
            id = R.id.rv_country;
            RecyclerView rvCountry = ViewBindings.findChildViewById(view, id);
            if (rvCountry == null) {
                break missingId;
            }
            id = R.id.et_message;
            EditText etMessage = ViewBindings.findChildViewById(view, id);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(view, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(view, id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.iv_remove_phone;
            ImageView ivRemovePhone = ViewBindings.findChildViewById(view, id);
            if (ivRemovePhone == null) {
                break missingId;
            }
            // The view with id image_view_2b1 is kept as ivArrow, and the next lookup,
            // button_more, is kept as ivBack. Callers reach them by these field names, not by the
            // ids.
            id = R.id.image_view_2b1;
            ImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.button_more;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            // space_51e, and further down status_bar and tv_count_title, must exist but are not
            // stored. Removing any of them from the layout makes bind throw even though no field
            // refers to it.
            id = R.id.space_51e;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar_background;
            // The toolbar field holds the view whose id is status_bar_background.
            View toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_country_name;
            TextView tvCountryName = ViewBindings.findChildViewById(view, id);
            if (tvCountryName == null) {
                break missingId;
            }
            id = R.id.tv_country_code;
            TextView tvCountryCode = ViewBindings.findChildViewById(view, id);
            if (tvCountryCode == null) {
                break missingId;
            }
            id = R.id.tv_send_direct;
            // The send control bound here has the id tv_send_direct.
            TextView tvSend = ViewBindings.findChildViewById(view, id);
            if (tvSend == null) {
                break missingId;
            }
            id = R.id.tv_count_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view_select_country;
            View viewSelectCountry = ViewBindings.findChildViewById(view, id);
            if (viewSelectCountry == null) {
                break missingId;
            }
            id = R.id.layout_country;
            View layoutCountry = ViewBindings.findChildViewById(view, id);
            if (layoutCountry == null) {
                break missingId;
            }
            id = R.id.layout_country_list;
            View layoutCountryList = ViewBindings.findChildViewById(view, id);
            if (layoutCountryList == null) {
                break missingId;
            }
            id = R.id.view_alpha3_direct;
            View viewAlpha3 = ViewBindings.findChildViewById(view, id);
            if (viewAlpha3 == null) {
                break missingId;
            }
            id = R.id.view_blur;
            View viewBlur = ViewBindings.findChildViewById(view, id);
            if (viewBlur == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, and ivFlag is not among them.
            // The cast requires the layout root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new ActivityDirectChatBinding((ConstraintLayout) view, rvCountry, etMessage, etPhone, ivClear, ivRemovePhone, ivArrow, ivBack, toolbar, tvCountryName, tvCountryCode, tvSend, viewSelectCountry, layoutCountry, layoutCountryList, viewAlpha3, viewBlur);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message identifies the missing view by name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root that bind received, which is the view to place on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
