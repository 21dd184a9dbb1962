/*
 * Runs the settings screen for turning a PIN lock and a fingerprint unlock on and off, backed by
 * the boolean preferences "PIN_OPEN", "ACTIVATE_FINGERPRINT" and "SET_PSW". createBinding builds
 * the view binding, and initViews copies the stored flags into the switches and layout visibility
 * before wiring listeners that get this activity and an index. onActivityResult records a PIN
 * setup that returned OK for request code 1. Each onResume refreshes the banner ad and brings the
 * fingerprint setting into line with the enrolled fingerprints and the static fingerprintVerified
 * flag.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.password;

import app.dispatch2.DispatchTask;

import app.unlock.password.PswLockCheckListener;
import app.unlock.password.PswLockClickListener;
import app.unlock.password.ResetFlagTask;

import bridge.AdConfig;
import units.AdUnits;

import ads.AdIdWrapper;
import ads.NativeAdContainer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.AnalyticsTracker;

import app.billing3.VipChecker;
import app.display.StatusBarHelper;
import app.util.ToastUtils;

import prefs.PreferenceUtils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityPasswordLockBinding;
import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

/**
 * The static fields hold one value per process, shared by every instance of this activity and
 * readable from other classes; pinSet is per instance.
 */
public final class PswLockSettingActivity extends BaseActivity<ActivityPasswordLockBinding> {

    public static boolean premium;

    public static int lockMode = 1;

    /**
     * Read in onResume: when fingerprints are enrolled and this is true, the fingerprint setting
     * is switched on, a toast is shown and "fingerprint_success" is logged.
     */
    public static boolean fingerprintVerified;

    /**
     * Overwritten on every onResume from FingerprintManagerCompat, so it reflects enrollment at
     * the last time the screen came to the front.
     */
    public static boolean hasFingerprints;
    /**
     * Decides whether pinOptionsLayout is visible while the PIN is on; it starts false, which
     * keeps those options hidden until it is set true.
     */
    public static boolean hasFingerprintHardware;

    /**
     * Set true only in onActivityResult after a PIN setup returns OK; nothing in this class resets
     * it.
     */
    public boolean pinSet;

    @Override // com.lanvedor.web.dual.app.scanner.base.BaseActivity
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root and is cast to ConstraintLayout when the binding is built.
        View viewInflate = getLayoutInflater().inflate(2131492905, (ViewGroup) null, false);
        // i2 always holds the id being looked up, so when a lookup returns null the exception
        // below names exactly that view.
        int i2 = 2131296427;
        // Each lookup must succeed before the next runs; some views are only checked for existence
        // and are not passed to the binding, yet a missing one still aborts with the exception
        // below.
        if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131296427)) != null) {
            i2 = 2131296559;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131296559);
            if (constraintLayout != null) {
                i2 = 2131296569;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131296569);
                if (constraintLayout2 != null) {
                    i2 = 2131296588;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131296588)) != null) {
                        i2 = 2131296595;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131296595)) != null) {
                            i2 = 2131296919;
                            if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131296919)) != null) {
                                i2 = 2131296972;
                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131296972)) != null) {
                                    i2 = 2131297051;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131297051);
                                    if (linearLayout != null) {
                                        i2 = 2131297063;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297063);
                                        if (imageView != null) {
                                            i2 = 2131297422;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131297422)) != null) {
                                                i2 = 2131297423;
                                                NativeBannerProvider nativeBannerProvider = (NativeBannerProvider) ViewBindings.findChildViewById(viewInflate, 2131297423);
                                                if (nativeBannerProvider != null) {
                                                    i2 = 2131297435;
                                                    if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131297435)) != null) {
                                                        i2 = 2131297594;
                                                        StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(viewInflate, 2131297594);
                                                        if (statusBarView != null) {
                                                            i2 = 2131297604;
                                                            SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(viewInflate, 2131297604);
                                                            if (switchButton != null) {
                                                                i2 = 2131297610;
                                                                SwitchButton switchButton2 = (SwitchButton) ViewBindings.findChildViewById(viewInflate, 2131297610);
                                                                if (switchButton2 != null) {
                                                                    i2 = 2131297696;
                                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131297696)) != null) {
                                                                        i2 = 2131297715;
                                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131297715)) != null) {
                                                                            i2 = 2131297775;
                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131297775)) != null) {
                                                                                i2 = 2131297818;
                                                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131297818)) != null) {
                                                                                    i2 = 2131297885;
                                                                                    View lockOptionView = ViewBindings.findChildViewById(viewInflate, 2131297885);
                                                                                    if (lockOptionView != null) {
                                                                                        // The arguments are positional and must follow the
                                                                                        // ActivityPasswordLockBinding constructor order, or
                                                                                        // views would be bound to the wrong fields.
                                                                                        return new ActivityPasswordLockBinding((ConstraintLayout) viewInflate, constraintLayout, constraintLayout2, linearLayout, imageView, nativeBannerProvider, statusBarView, switchButton, switchButton2, lockOptionView);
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
        // Reached only when a lookup returned null; getResourceName turns the failing id in i2
        // into its full "package:type/entry" name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.lanvedor.web.dual.app.scanner.base.BaseActivity
    public final void initViews() {
        StatusBarHelper.applyDarkStatusBar(this);
        ((ActivityPasswordLockBinding) getBinding()).systemStatusBar.setBackgroundColor(ContextCompat.getColor(this, 2131034942));
        // Both flags default to false, so on a first launch both switches start off and the PIN
        // layout and its options are hidden.
        boolean pinOpen = PreferenceUtils.getBoolean(this, "PIN_OPEN", false);
        boolean fingerprintActive = PreferenceUtils.getBoolean(this, "ACTIVATE_FINGERPRINT", false);
        // Turning the PIN off hides pinOptionsLayout whatever the fingerprint sensor, so the options
        // never show without an active PIN.
        if (pinOpen) {
            ((ActivityPasswordLockBinding) getBinding()).pinSwitch.setChecked(true);
            ((ActivityPasswordLockBinding) getBinding()).pinLayout.setVisibility(0);
            ((ActivityPasswordLockBinding) getBinding()).pinOptionsLayout.setVisibility(hasFingerprintHardware ? 0 : 8);
        } else {
            ((ActivityPasswordLockBinding) getBinding()).pinSwitch.setChecked(false);
            ((ActivityPasswordLockBinding) getBinding()).pinLayout.setVisibility(8);
            ((ActivityPasswordLockBinding) getBinding()).pinOptionsLayout.setVisibility(8);
        }
        // The fingerprint switch is restored independently of the PIN state. All listeners are
        // registered only after both switches are restored, so these setChecked calls run before
        // any PswLockCheckListener exists. The click indices 0, 1, 2 and check indices 0, 1 tell
        // the shared listener classes which view fired.
        if (fingerprintActive) {
            ((ActivityPasswordLockBinding) getBinding()).fingerprintSwitch.setChecked(true);
        } else {
            ((ActivityPasswordLockBinding) getBinding()).fingerprintSwitch.setChecked(false);
        }
        ((ActivityPasswordLockBinding) getBinding()).settingsIcon.setOnClickListener(new PswLockClickListener(this, 0));
        ((ActivityPasswordLockBinding) getBinding()).lockOptionLayout.setOnClickListener(new PswLockClickListener(this, 1));
        ((ActivityPasswordLockBinding) getBinding()).pinSwitch.setOnCheckedChangeListener(new PswLockCheckListener(this, 0));
        ((ActivityPasswordLockBinding) getBinding()).pinLayout.setOnClickListener(new PswLockClickListener(this, 2));
        ((ActivityPasswordLockBinding) getBinding()).fingerprintSwitch.setOnCheckedChangeListener(new PswLockCheckListener(this, 1));
    }

    @Override // com.lanvedor.web.dual.app.scanner.base.BaseActivity
    public final boolean isChatToolsActivity() {
        return true;
    }

    /**
     * Called from every onResume, so it must handle a banner that has already loaded as well as a
     * first load.
     */
    public final void loadBannerAd() {
        // For VIP users the banner is hidden and no request is made; the visibility is set again
        // on each call, so a status change takes effect on the next resume.
        if (VipChecker.isVip()) {
            ((ActivityPasswordLockBinding) getBinding()).bannerAd.setVisibility(8);
            return;
        }
        ((ActivityPasswordLockBinding) getBinding()).bannerAd.setVisibility(0);
        // When an ad is already loaded, the listener is only unregistered and nothing is reloaded,
        // so returning to the screen keeps the current banner.
        if (((ActivityPasswordLockBinding) getBinding()).bannerAd.isAdReady()) {
            ((ActivityPasswordLockBinding) getBinding()).bannerAd.unregisterListener();
            return;
        }
        NativeBannerProvider nativeBannerProvider = ((ActivityPasswordLockBinding) getBinding()).bannerAd;
        AdConfig config = AdUnits.WhatsWeb_Adaptive_B_All_New;
        AdIdWrapper adIdWrapper = new AdIdWrapper(config);
        NativeAdContainer nativeAdContainer = new NativeAdContainer(this);
        InternalReferralView internalReferralView = new InternalReferralView(this);
        // The ad container and referral view are new objects on each load, and the last argument
        // is a placement tag that identifies this screen's bottom banner.
        nativeBannerProvider.loadAd(this, adIdWrapper, nativeAdContainer, internalReferralView, "Adaptive_Password_Lock_Bottom");
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled setup (0) or any other request code leaves the
        // preferences and the UI unchanged.
        if (requestCode == 1 && resultCode == -1) {
            // Both flags are stored before the UI is touched, so the next initViews restores the
            // PIN as set and on even if this activity is recreated.
            PreferenceUtils.putBoolean(this, "SET_PSW", true);
            PreferenceUtils.putBoolean(this, "PIN_OPEN", true);
            // The UI then matches the PIN-on branch of initViews, and contentView is shown and
            // given a DispatchTask with code 3 to run 2000 ms later. The PIN listener from
            // initViews is already registered at this point, so setChecked(true) here can reach
            // it.
            this.pinSet = true;
            ((ActivityPasswordLockBinding) getBinding()).pinSwitch.setChecked(true);
            ((ActivityPasswordLockBinding) getBinding()).pinLayout.setVisibility(0);
            ((ActivityPasswordLockBinding) getBinding()).pinOptionsLayout.setVisibility(hasFingerprintHardware ? 0 : 8);
            ((ActivityPasswordLockBinding) getBinding()).contentView.setVisibility(0);
            ((ActivityPasswordLockBinding) getBinding()).contentView.postDelayed(new DispatchTask(this, 3), 2000L);
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // PremiumDialog.instance is static and can outlive this activity, so a showing dialog is
        // dismissed before super.onDestroy to keep it off a window that is being torn down.
        if (PremiumDialog.instance != null) {
            Dialog dialog = PremiumDialog.instance;
            if (dialog.isShowing()) {
                PremiumDialog dialog2 = PremiumDialog.instance;
                dialog2.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override // android.app.Activity
    public final void onResume() {
        // After the banner refresh, the 1000 ms ResetFlagTask posted on settingsIcon at the end of
        // this method runs on every resume, whichever fingerprint branch was taken.
        super.onResume();
        loadBannerAd();
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(this);
        fingerprintManager.hasEnrolledFingerprints();
        hasFingerprints = fingerprintManager.hasEnrolledFingerprints();
        // With no enrolled fingerprints, both the preference and the switch are forced off even if
        // enabled before, e.g. after every fingerprint was removed in system settings. With
        // fingerprints enrolled and fingerprintVerified true, the setting is forced on. Enrolled
        // but not verified leaves the stored value and the switch as they were.
        if (!hasFingerprints) {
            PreferenceUtils.putBoolean(this, "ACTIVATE_FINGERPRINT", false);
            ((ActivityPasswordLockBinding) getBinding()).fingerprintSwitch.setChecked(false);
        } else if (fingerprintVerified) {
            PreferenceUtils.putBoolean(this, "ACTIVATE_FINGERPRINT", true);
            // The confirmation text comes from a string resource and is shown on each resume while
            // fingerprintVerified stays true.
            ToastUtils.showFormatted(getString(2131820772));
            ((ActivityPasswordLockBinding) getBinding()).fingerprintSwitch.setChecked(true);
            // The event is logged on every resume that takes this branch, not only on the first
            // successful verification.
            AnalyticsTracker.logEvent("fingerprint_success");
        }
        ((ActivityPasswordLockBinding) getBinding()).settingsIcon.postDelayed(new ResetFlagTask(0), 1000L);
    }
}
