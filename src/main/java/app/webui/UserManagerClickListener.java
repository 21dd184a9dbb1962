/*
 * Handles taps in the user manager view, with input choosing the target. Every branch first asks
 * the view's callback, if set, to remove the manager view. Input 0 stops there. Inputs 1 to 6 then
 * switch to the user held by the matching userItem row, and any other value opens UserListActivity
 * through the main activity's result launcher. The callback must be a UserSwitchHandler, or the
 * cast throws ClassCastException.
 */
package app.webui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads2.BaseAdLoader;
import app.ads.AdsManager;
import app.listener.UserSwitchHandler;
import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.view.UserManagerView;

public final class UserManagerClickListener implements View.OnClickListener {
    public final int input;
    public final UserManagerView userManagerView;

    public UserManagerClickListener(UserManagerView userManagerView, int i) {
        this.input = i;
        this.userManagerView = userManagerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.input;
        UserManagerView userManagerView = this.userManagerView;
        switch (i) {
            case 0:
                UserManagerCallback userManagerCallback = userManagerView.onCallback;
                if (userManagerCallback != null) {
                    ((UserSwitchHandler) userManagerCallback).removeManagerView();
                }
                return;
            case 1:
                UserManagerCallback userManagerCallback2 = userManagerView.onCallback;
                if (userManagerCallback2 != null) {
                    ((UserSwitchHandler) userManagerCallback2).removeManagerView();
                }
                // onCallback is read again after removeManagerView, so the switch is skipped if
                // that call leaves it null. The User is taken from userItem1 at click time, not
                // when the listener was built.
                UserManagerCallback userManagerCallback3 = userManagerView.onCallback;
                if (userManagerCallback3 != null) {
                    ((UserSwitchHandler) userManagerCallback3).switchAccount(userManagerView.binding.userItem1.getUser());
                    return;
                }
                return;
            // Cases 2 to 6 repeat case 1 with userItem2 to userItem6, so the manager view is
            // always removed before the account switch starts.
            case 2:
                UserManagerCallback userManagerCallback4 = userManagerView.onCallback;
                if (userManagerCallback4 != null) {
                    ((UserSwitchHandler) userManagerCallback4).removeManagerView();
                }
                UserManagerCallback userManagerCallback5 = userManagerView.onCallback;
                if (userManagerCallback5 != null) {
                    ((UserSwitchHandler) userManagerCallback5).switchAccount(userManagerView.binding.userItem2.getUser());
                    return;
                }
                return;
            case 3:
                UserManagerCallback userManagerCallback6 = userManagerView.onCallback;
                if (userManagerCallback6 != null) {
                    ((UserSwitchHandler) userManagerCallback6).removeManagerView();
                }
                UserManagerCallback userManagerCallback7 = userManagerView.onCallback;
                if (userManagerCallback7 != null) {
                    ((UserSwitchHandler) userManagerCallback7).switchAccount(userManagerView.binding.userItem3.getUser());
                    return;
                }
                return;
            case 4:
                UserManagerCallback userManagerCallback8 = userManagerView.onCallback;
                if (userManagerCallback8 != null) {
                    ((UserSwitchHandler) userManagerCallback8).removeManagerView();
                }
                UserManagerCallback userManagerCallback9 = userManagerView.onCallback;
                if (userManagerCallback9 != null) {
                    ((UserSwitchHandler) userManagerCallback9).switchAccount(userManagerView.binding.userItem4.getUser());
                    return;
                }
                return;
            case 5:
                UserManagerCallback userManagerCallback10 = userManagerView.onCallback;
                if (userManagerCallback10 != null) {
                    ((UserSwitchHandler) userManagerCallback10).removeManagerView();
                }
                UserManagerCallback userManagerCallback11 = userManagerView.onCallback;
                if (userManagerCallback11 != null) {
                    ((UserSwitchHandler) userManagerCallback11).switchAccount(userManagerView.binding.userItem5.getUser());
                    return;
                }
                return;
            case 6:
                UserManagerCallback userManagerCallback12 = userManagerView.onCallback;
                if (userManagerCallback12 != null) {
                    ((UserSwitchHandler) userManagerCallback12).removeManagerView();
                }
                UserManagerCallback userManagerCallback13 = userManagerView.onCallback;
                if (userManagerCallback13 != null) {
                    ((UserSwitchHandler) userManagerCallback13).switchAccount(userManagerView.binding.userItem6.getUser());
                    return;
                }
                return;
            // Any input outside 0-6, negatives included, lands here and opens the user list.
            default:
                UserManagerCallback userManagerCallback14 = userManagerView.onCallback;
                if (userManagerCallback14 != null) {
                    ((UserSwitchHandler) userManagerCallback14).removeManagerView();
                }
                UserManagerCallback userManagerCallback15 = userManagerView.onCallback;
                // Nothing is launched when the callback is null after removeManagerView.
                if (userManagerCallback15 != null) {
                    UserSwitchHandler userSwitchHandler = (UserSwitchHandler) userManagerCallback15;
                    AdsManager.instance.getClass();
                    // The intent is built on the handler's MainActivity, and its isGuest flag
                    // feeds both extras.
                    MainActivity mainActivity = userSwitchHandler.activity;
                    boolean isMulti = mainActivity.isGuest;
                    Intent intent = new Intent(mainActivity, (Class<?>) UserListActivity.class);
                    Bundle bundle = new Bundle();
                    // AD_EXTRA_INFO pairs the flag with BaseAdLoader.lastShownTime as read at
                    // click time.
                    bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(isMulti, BaseAdLoader.lastShownTime));
                    // The same flag is stored again as a plain boolean under the key muti.
                    bundle.putBoolean("muti", isMulti);
                    intent.putExtras(bundle);
                    // Starting through resultLauncher rather than startActivity lets a result come
                    // back to MainActivity.
                    mainActivity.resultLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
