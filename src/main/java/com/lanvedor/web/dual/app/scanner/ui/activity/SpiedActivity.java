/*
 * Shows a screen with a locked and an unlocked view group and picks which one is visible from the
 * VIP status and a stored preference flag. createBinding inflates the layout, requires each listed
 * child view to exist, and keeps the two groups, an image view and two other views in the binding.
 * initViews then wires the back button, sets the visibility of the two groups and wires the unlock
 * button. The static showWatchAdDialog opens a confirmation dialog built around a SpiedAdRunnable.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.SpiedClickListener;
import app.listener.SpiedAdRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.feedback.ConfirmDialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivitySpeidBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import app.billing3.VipChecker;

import prefs.PreferenceUtils;

public final class SpiedActivity extends BaseActivity<ActivitySpeidBinding> {
    public static final int defaultCount = 0;

    /**
     * A new dialog is built and shown on every call, with a SpiedAdRunnable bound to the given
     * activity and code 1 passed to it.
     */
    public static final void showWatchAdDialog(SpiedActivity activity) {
        new ConfirmDialog2(activity, new SpiedAdRunnable(activity, 1), (byte) 0).show();
    }

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    /**
     * Checks twenty child views in a fixed order, though only the two groups, one image view and
     * two plain views reach the binding; the others are only checked for presence.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131492911, null, false);
        // i is reassigned before each lookup, so when one returns null it holds that view's id for
        // the exception message.
        int i = 2131296829;
        Group group = (Group) ViewBindings.findChildViewById(inflate, 2131296829);
        if (group != null) {
            i = 2131296836;
            Group group2 = (Group) ViewBindings.findChildViewById(inflate, 2131296836);
            if (group2 != null) {
                i = 2131296908;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296908);
                if (imageView != null) {
                    i = 2131297064;
                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297064) != null) {
                        i = 2131297065;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297065) != null) {
                            i = 2131297066;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297066) != null) {
                                i = 2131297067;
                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131297067) != null) {
                                    i = 2131297068;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297068) != null) {
                                        i = 2131297069;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297069) != null) {
                                            i = 2131297070;
                                            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131297070);
                                            if (findChildViewById != null) {
                                                i = 2131297567;
                                                if ((Space) ViewBindings.findChildViewById(inflate, 2131297567) != null) {
                                                    i = 2131297594;
                                                    if ((StatusBarView) ViewBindings.findChildViewById(inflate, 2131297594) != null) {
                                                        i = 2131297818;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297818) != null) {
                                                            i = 2131297838;
                                                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131297838);
                                                            if (findChildViewById2 != null) {
                                                                i = 2131297839;
                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297839) != null) {
                                                                    i = 2131297840;
                                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297840) != null) {
                                                                        i = 2131297841;
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297841) != null) {
                                                                            i = 2131297842;
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131297842) != null) {
                                                                                i = 2131297843;
                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131297843) != null) {
                                                                                    i = 2131297844;
                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297844) != null) {
                                                                                        // The root is cast to ConstraintLayout; the checked
                                                                                        // TextViews, Space and StatusBarView are not kept.
                                                                                        return new ActivitySpeidBinding((ConstraintLayout) inflate, group, group2, imageView, findChildViewById, findChildViewById2);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Back button and unlock button share SpiedClickListener and differ by the codes 0 and 1. The
     * unlock listener is wired in both branches below.
     */
    @Override
    public final void initViews() {
        ((ActivitySpeidBinding) getBinding()).backButton.setOnClickListener(new SpiedClickListener(this, 0));
        // Unlocked when the user is VIP or the stored flag "spied_has_watch_ad" is true; a missing
        // flag reads as false. Example: a non-VIP user with no stored flag gets groupLocked
        // visible and groupUnlock gone.
        if (VipChecker.isVip() || PreferenceUtils.getBoolean(this, "spied_has_watch_ad", false)) {
            Group groupLocked = ((ActivitySpeidBinding) getBinding()).groupLocked;
            // Throws NullPointerException naming the field if the binding holds null for it.
            Intrinsics.checkNotNullExpressionValue(groupLocked, "groupLocked");
            groupLocked.setVisibility(View.GONE);
            Group groupUnlock = ((ActivitySpeidBinding) getBinding()).groupUnlock;
            Intrinsics.checkNotNullExpressionValue(groupUnlock, "groupUnlock");
            groupUnlock.setVisibility(View.VISIBLE);
        } else {
            // Mirror of the branch above, so in both cases exactly one of the two groups is
            // visible.
            Group groupLocked2 = ((ActivitySpeidBinding) getBinding()).groupLocked;
            Intrinsics.checkNotNullExpressionValue(groupLocked2, "groupLocked");
            groupLocked2.setVisibility(View.VISIBLE);
            Group groupUnlock2 = ((ActivitySpeidBinding) getBinding()).groupUnlock;
            Intrinsics.checkNotNullExpressionValue(groupUnlock2, "groupUnlock");
            groupUnlock2.setVisibility(View.GONE);
        }
        ((ActivitySpeidBinding) getBinding()).unlockButton.setOnClickListener(new SpiedClickListener(this, 1));
    }
}
