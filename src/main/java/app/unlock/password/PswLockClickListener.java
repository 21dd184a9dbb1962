/*
 * Handles clicks on the lock settings screen, with the type picking the action. Type 0 goes back,
 * type 1 toggles the PIN switch, and any other value starts SetPswActivity for result with
 * lockMode 2 to change the PIN. Turning the PIN on is gated by VipChecker: non-VIP users get the
 * premium dialog instead, with the PIN description, and VIP users have the switch checked.
 */
package app.unlock.password;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.billing3.VipChecker;
import app.media.MediaHost;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.DialogPremiumBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;

public final class PswLockClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 for back, 1 for the PIN toggle, and any other value for the
     * change-PIN screen.
     */
    public final int type;

    public final PswLockSettingActivity activity;

    public PswLockClickListener(PswLockSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PswLockSettingActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Turning the PIN off needs no VIP check.
                if (activity.getBinding().switchPin.isChecked()) {
                    activity.getBinding().switchPin.setChecked(false);
                    return;
                } else if (!VipChecker.isVip()) {
                    String description = activity.getString(R.string.pin_vip_des);
                    MediaHost callback = new MediaHost(activity, 5);
                    // Only one premium dialog is kept open at a time
                    Dialog current = PremiumDialog.instance;
                    if (current != null && current.isShowing()) {
                        PremiumDialog.instance.dismiss();
                    }
                    // The new dialog is kept in the static instance so the next click can dismiss
                    // it; its binding may be null, in which case the description is not set.
                    DialogPremiumBinding binding = (PremiumDialog.instance = new PremiumDialog(activity, callback)).binding;
                    if (binding != null) {
                        binding.tvDescription.setText(description);
                    }
                    PremiumDialog.instance.show();
                    return;
                } else {
                    activity.getBinding().switchPin.setChecked(true);
                    return;
                }
            default:
                // lockMode 2 makes the answer step log confirm_new_answer instead of
                // confirm_answer.
                PswLockSettingActivity.lockMode = 2;
                activity.startActivityForResult(new Intent(activity, SetPswActivity.class), 1);

        }
    }
}
