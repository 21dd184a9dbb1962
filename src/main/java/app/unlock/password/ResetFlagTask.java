/*
 * A Runnable that clears one static flag chosen by type. Type 0 resets
 * PswLockSettingActivity.fingerprintVerified, type 1 resets WebFragment.sKeyboardLocked, and any
 * other value resets AppUtils.initialized.
 */
package app.unlock.password;

import app.dispatch2.AppUtils;

import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

public final class ResetFlagTask implements Runnable {
    /**
     * Each instance clears exactly one flag, fixed when it is built.
     */
    public final int type;
    public ResetFlagTask(int type) {
        super();
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                PswLockSettingActivity.fingerprintVerified = false;
                break;
            case 1:
                WebFragment.sKeyboardLocked = false;
                break;
            default:
                AppUtils.initialized = false;
        }
    }
}
