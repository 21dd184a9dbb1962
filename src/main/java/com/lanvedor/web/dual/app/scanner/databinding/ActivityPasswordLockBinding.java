/*
 * Binds the password-lock screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_password_lock and hands its root to bind, which looks up required children by
 * ID in a fixed order and stops at the first one that is absent. Nine children plus the root go to
 * the constructor, and four of them are exposed again under a second field name. The remaining IDs
 * are only checked for presence. A missing view ends in a NullPointerException naming its
 * resource, so a layout edit that drops or renames one of these IDs fails when binding, not later
 * when the field is used.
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
import com.kyleduo.switchbutton.SwitchButton;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

/**
 * Holds view references only. Each field is set once in the constructor, and no other state is
 * kept.
 */
public final class ActivityPasswordLockBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentView;
    public final ConstraintLayout lockOptionLayout;
    public final LinearLayout pinOptionsLayout;
    public final ImageView settingsIcon;
    public final NativeBannerProvider bannerAd;
    public final StatusBarView systemStatusBar;
    public final SwitchButton pinSwitch;
    public final SwitchButton fingerprintSwitch;
    public final View pinLayout;
    // The same views under the names the switch listeners use.
    public final SwitchButton switchPin;
    public final SwitchButton switchFingerprint;
    public final View layoutChangePin;
    public final LinearLayout layoutFingerprint;

    /**
     * Each view is stored once, then four alias fields are assigned the same objects. As a result
     * switchPin is pinSwitch, switchFingerprint is fingerprintSwitch, and layoutChangePin is
     * pinLayout, so setting something through either name acts on one widget.
     */
    public ActivityPasswordLockBinding(ConstraintLayout rootView, ConstraintLayout contentView, ConstraintLayout lockOptionLayout, LinearLayout pinOptionsLayout, ImageView settingsIcon, NativeBannerProvider bannerAd, StatusBarView systemStatusBar, SwitchButton pinSwitch, SwitchButton fingerprintSwitch, View pinLayout) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.lockOptionLayout = lockOptionLayout;
        this.pinOptionsLayout = pinOptionsLayout;
        this.settingsIcon = settingsIcon;
        this.bannerAd = bannerAd;
        this.systemStatusBar = systemStatusBar;
        this.pinSwitch = pinSwitch;
        this.fingerprintSwitch = fingerprintSwitch;
        this.pinLayout = pinLayout;
        this.switchPin = pinSwitch;
        this.switchFingerprint = fingerprintSwitch;
        this.layoutChangePin = pinLayout;
        // layoutFingerprint refers to the LinearLayout found under layout_pin_options, the same
        // object as pinOptionsLayout, not to a separate view.
        this.layoutFingerprint = pinOptionsLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the caller receives a detached root.
     */
    public static ActivityPasswordLockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call below throws.
     */
    public static ActivityPasswordLockBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // for the root from parent. The explicit addView below then decides attachment, and bind
        // runs on the root either way.
        View view = layoutInflater.inflate(R.layout.activity_password_lock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPasswordLockBinding bind(View view) {
        // id is updated before every lookup. When a lookup returns null and the code breaks out of
        // the labelled block, id therefore still names the missing view. Example: if
        // layout_lock_option is absent, contentView has already been found, id holds
        // R.id.layout_lock_option, and the message ends with that resource's name.
        int id = 0;
        missingId:
        {
            // Lookups whose result is discarded, like this one, still make the view mandatory: the
            // layout must contain it even though no field keeps it.
            id = R.id.iv_lock_ab;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_lock_content;
            ConstraintLayout contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.layout_lock_option;
            ConstraintLayout lockOptionLayout = ViewBindings.findChildViewById(view, id);
            if (lockOptionLayout == null) {
                break missingId;
            }
            id = R.id.layout_lock_14c;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_lock_153;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_lock_297;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_lock_2cc;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_pin_options;
            LinearLayout pinOptionsLayout = ViewBindings.findChildViewById(view, id);
            if (pinOptionsLayout == null) {
                break missingId;
            }
            id = R.id.iv_lock_settings;
            ImageView settingsIcon = ViewBindings.findChildViewById(view, id);
            if (settingsIcon == null) {
                break missingId;
            }
            id = R.id.fourth_item;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.native_banner_lock;
            NativeBannerProvider bannerAd = ViewBindings.findChildViewById(view, id);
            if (bannerAd == null) {
                break missingId;
            }
            id = R.id.iv_lock_49b;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar;
            StatusBarView systemStatusBar = ViewBindings.findChildViewById(view, id);
            if (systemStatusBar == null) {
                break missingId;
            }
            id = R.id.switch_pin;
            SwitchButton pinSwitch = ViewBindings.findChildViewById(view, id);
            if (pinSwitch == null) {
                break missingId;
            }
            id = R.id.switch_fingerprint;
            SwitchButton fingerprintSwitch = ViewBindings.findChildViewById(view, id);
            if (fingerprintSwitch == null) {
                break missingId;
            }
            id = R.id.tv_lock_5a0;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_lock_5b3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_lock_5ef;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_pin;
            View pinLayout = ViewBindings.findChildViewById(view, id);
            if (pinLayout == null) {
                break missingId;
            }
            // Reached only after every lookup has succeeded. The cast requires the layout's root
            // to be a ConstraintLayout; any other root type throws ClassCastException here.
            return new ActivityPasswordLockBinding((ConstraintLayout) view, contentView, lockOptionLayout, pinOptionsLayout, settingsIcon, bannerAd, systemStatusBar, pinSwitch, fingerprintSwitch, pinLayout);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the object passed in as rootView, which for bindings from bind is the view that was
     * bound.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
