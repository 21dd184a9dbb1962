/*
 * Binds the settings screen. inflate builds R.layout.activity_settings, and bind requires ten
 * child views by id, then keeps them with the root in final fields. The root is stored twice, as
 * rootView and as clRoot, both the same ConstraintLayout. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivitySettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView. bind casts the passed view itself rather than looking up a child,
     * so this field can never be missing.
     */
    public final ConstraintLayout clRoot;
    public final StatusBarView statusBarLand;
    public final ImageView back;
    public final TextView themeValue;
    public final TextView btnPrivacyPolicy;
    public final TextView followPhoneToggle;
    /**
     * darkSettingsToggle is the only LinearLayout among the children; the other toggle-like field,
     * followPhoneToggle, is a TextView.
     */
    public final LinearLayout darkSettingsToggle;
    public final ImageView ivInfo;
    public final TextView btnShare;
    public final TextView btnRate;
    public final NativeBannerProvider nativeAdContainer;

    public ActivitySettingsBinding(ConstraintLayout rootView, ConstraintLayout clRoot, StatusBarView statusBarLand, ImageView back, TextView themeValue, TextView btnPrivacyPolicy, TextView followPhoneToggle, LinearLayout darkSettingsToggle, ImageView ivInfo, TextView btnShare, TextView btnRate, NativeBannerProvider nativeAdContainer) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.statusBarLand = statusBarLand;
        this.back = back;
        this.themeValue = themeValue;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.followPhoneToggle = followPhoneToggle;
        this.darkSettingsToggle = darkSettingsToggle;
        this.ivInfo = ivInfo;
        this.btnShare = btnShare;
        this.btnRate = btnRate;
        this.nativeAdContainer = nativeAdContainer;
    }

    /**
     * Calls the three-argument form with no parent, leaving the root unattached for the caller to
     * place.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true, so
     * the returned binding always wraps the layout root. parent must be non-null in that case.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException ahead of the missing-view check. The lookups then run in the written
     * order and stop at the first null, with id still naming that child.
     */
    public static ActivitySettingsBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // No null check is needed here, since this is the root view itself rather than a child
            // lookup.
            ConstraintLayout clRoot = (ConstraintLayout) view;
            id = R.id.status_bar_land;
            StatusBarView statusBarLand = ViewBindings.findChildViewById(view, id);
            if (statusBarLand == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(view, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.theme_value;
            TextView themeValue = ViewBindings.findChildViewById(view, id);
            if (themeValue == null) {
                break missingId;
            }
            id = R.id.btn_privacy_policy;
            TextView btnPrivacyPolicy = ViewBindings.findChildViewById(view, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.follow_phone_toggle;
            TextView followPhoneToggle = ViewBindings.findChildViewById(view, id);
            if (followPhoneToggle == null) {
                break missingId;
            }
            id = R.id.dark_settings_toggle;
            // The result is cast to LinearLayout at this assignment, so a view of another class
            // under dark_settings_toggle fails with ClassCastException rather than the
            // missing-view error.
            LinearLayout darkSettingsToggle = ViewBindings.findChildViewById(view, id);
            if (darkSettingsToggle == null) {
                break missingId;
            }
            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(view, id);
            if (ivInfo == null) {
                break missingId;
            }
            id = R.id.btn_share;
            TextView btnShare = ViewBindings.findChildViewById(view, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.btn_rate;
            TextView btnRate = ViewBindings.findChildViewById(view, id);
            if (btnRate == null) {
                break missingId;
            }
            id = R.id.native_ad_container;
            NativeBannerProvider nativeAdContainer = ViewBindings.findChildViewById(view, id);
            if (nativeAdContainer == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once as clRoot.
            return new ActivitySettingsBinding((ConstraintLayout) view, clRoot, statusBarLand, back, themeValue, btnPrivacyPolicy, followPhoneToggle, darkSettingsToggle, ivInfo, btnShare, btnRate, nativeAdContainer);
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
