/*
 * Reacts to the PIN switch and the fingerprint switch on the lock settings screen. The type passed
 * in picks the branch: 0 is for the PIN switch and any other value is for the fingerprint switch.
 * Both branches keep the PIN_OPEN and ACTIVATE_FINGERPRINT preferences in step with what the
 * switches show, and turning the PIN off also clears the fingerprint flag. While PIN_OPEN is
 * false, the PIN switch is forced off and SetPswActivity may be started. While no fingerprints are
 * enrolled, the fingerprint switch is forced off and a fingerprint popup is built and shown
 * instead.
 */
package app.unlock.password;

import analytics.AnalyticsTracker;
import callback.PopupCallback;
import dialogs.DialogBuilder;
import app.feedback.FingerprintHolder;
import app.feedback.FingerprintClickListener;
import prefs.PreferenceUtils;
import app.util.ToastUtils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;

public final class PswLockCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 handles the PIN switch, and every other value
     * handles the fingerprint switch.
     */
    public final int type;

    /**
     * The settings screen whose binding, preferences and static flags both branches read and
     * write.
     */
    public final PswLockSettingActivity activity;

    public PswLockCheckListener(PswLockSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PswLockSettingActivity activity = this.activity;
        switch (type) {
            case 0:
                // PIN_OPEN false means the PIN lock is not yet on, so isChecked is ignored, and
                // the switch and the preference are both set back to off.
                if (!PreferenceUtils.getBoolean(activity, "PIN_OPEN", false)) {
                    activity.getBinding().switchPin.setChecked(false);
                    PreferenceUtils.putBoolean(activity, "PIN_OPEN", false);
                    // The setup screen is started only when pinSet is false; lockMode 1 is read
                    // later by SafeClickListener, which then logs confirm_answer rather than
                    // confirm_new_answer.
                    if (!activity.pinSet) {
                        PswLockSettingActivity.lockMode = 1;
                        // Request code 1 is the same one the change-PIN click uses; SetPswActivity
                        // answers with RESULT_OK through ResultPoster once the PIN and answer are
                        // saved.
                        activity.startActivityForResult(new Intent(activity, SetPswActivity.class), 1);
                    }
                } else {
                    // Once PIN_OPEN is true, the switch position is stored as it is, so turning it
                    // off here writes false.
                    PreferenceUtils.putBoolean(activity, "PIN_OPEN", isChecked);
                    if (isChecked) {
                        activity.getBinding().layoutChangePin.setVisibility(View.VISIBLE);
                        // The fingerprint row is offered only when the hardware flag is set, and
                        // is hidden otherwise.
                        if (PswLockSettingActivity.hasFingerprintHardware) {
                            activity.getBinding().layoutFingerprint.setVisibility(View.VISIBLE);
                        } else {
                            activity.getBinding().layoutFingerprint.setVisibility(View.GONE);
                        }
                    } else {
                        AnalyticsTracker.logEvent("pin_off");
                        activity.getBinding().layoutChangePin.setVisibility(View.GONE);
                        activity.getBinding().layoutFingerprint.setVisibility(View.GONE);
                        // Turning the PIN off clears ACTIVATE_FINGERPRINT too, so the two flags go
                        // off together.
                        PreferenceUtils.putBoolean(activity, "ACTIVATE_FINGERPRINT", false);
                        ToastUtils.showFormatted(activity.getString(R.string.deactivate_pin));
                        // With PIN_OPEN now false and pinSet false, the next attempt to turn the
                        // switch on takes the first branch and starts SetPswActivity.
                        activity.pinSet = false;
                    }
                }
                return;
            default:
                // When fingerprints are enrolled, the switch position is written straight into
                // ACTIVATE_FINGERPRINT.
                if (PswLockSettingActivity.hasFingerprints) {
                    if (isChecked) {
                        PreferenceUtils.putBoolean(activity, "ACTIVATE_FINGERPRINT", true);
                        AnalyticsTracker.logEventWithLabel("activate_fingerprint", "on");
                        ToastUtils.showFormatted(activity.getString(R.string.pin_vip_activate));
                    } else {
                        AnalyticsTracker.logEvent("fingerprint_off");
                        PreferenceUtils.putBoolean(activity, "ACTIVATE_FINGERPRINT", false);
                    }
                } else {
                    if (isChecked) {
                        AnalyticsTracker.logEventWithLabel("activate_fingerprint", "popup");
                        AnalyticsTracker.logEventWithLabel("fingerprint_popup", "show");
                        // The callback becomes the popup's host only after every view below has
                        // been found.
                        PopupCallback popupCallback = new PopupCallback(activity, 4);
                        DialogBuilder builder = new DialogBuilder(activity);
                        builder.setView(LayoutInflater.from(activity).inflate(2131492948, null));
                        builder.cancelable = true;
                        FingerprintHolder fiPopupDialog = new FingerprintHolder(builder);
                        Window window = fiPopupDialog.getWindow();
                        bindViews: {
                            if (window != null) {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                if (attributes != null) {
                                    // Width is 0.7777778 of the screen width, truncated; for
                                    // example, 1080 px gives 840 px.
                                    attributes.width = (int) (activity.getResources().getDisplayMetrics().widthPixels
                                            * 0.7777778F);
                                }
                                window.setAttributes(attributes);
                                // A transparent window background leaves only the inflated layout
                                // drawing itself.
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                // Bind the popup's views; a missing one is reported by its resource name
                                View root = fiPopupDialog.builder.contentView;
                                // missingId always holds the id being looked up, so when a lookup
                                // returns null, the code falls through to the throw naming that
                                // id; the two middle views are only checked to exist.
                                int missingId = 2131296924;
                                ImageView closeView = (ImageView) ViewBindings.findChildViewById(root, 2131296924);
                                if (closeView != null) {
                                    missingId = 2131296975;
                                    if ((ImageView) ViewBindings.findChildViewById(root, 2131296975) != null) {
                                        missingId = 2131297398;
                                        if ((TextView) ViewBindings.findChildViewById(root, 2131297398) != null) {
                                            missingId = 2131297719;
                                            if ((TextView) ViewBindings.findChildViewById(root, 2131297719) != null) {
                                                missingId = 2131297802;
                                                TextView confirmView = (TextView) ViewBindings.findChildViewById(root,
                                                        2131297802);
                                                if (confirmView != null) {
                                                    // The root must be a ConstraintLayout, or this cast
                                                    // throws ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    fiPopupDialog.host = popupCallback;
                                                    // Listener type 0 goes on the confirm text and type
                                                    // 1 on the close image, both acting on the same
                                                    // popup.
                                                    confirmView.setOnClickListener(new FingerprintClickListener(fiPopupDialog, 0));
                                                    closeView.setOnClickListener(new FingerprintClickListener(fiPopupDialog, 1));
                                                    // Leaving the labelled block skips the exception and
                                                    // goes on to show the popup.
                                                    break bindViews;
                                                }
                                            }
                                        }
                                    }
                                }
                                // This is reached only when one of the five lookups returned null.
                                String resourceName = root.getResources().getResourceName(missingId);
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(resourceName));
                            }
                        }
                        // When getWindow returned null, the block above is skipped, and the popup
                        // is shown without width, background or listeners.
                        fiPopupDialog.show();
                    }
                    // Without enrolled fingerprints, the switch always ends unchecked and the flag
                    // false, whether or not the popup was shown.
                    activity.getBinding().switchFingerprint.setChecked(false);
                    PreferenceUtils.putBoolean(activity, "ACTIVATE_FINGERPRINT", false);
                }
                return;
        }

    }
}
