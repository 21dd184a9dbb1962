/*
 * Callback for the account manager view on the main screen; it can detach that view and switch the
 * screen to another stored user.
 */
package app.listener;

import android.view.ViewGroup;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.webui.UserManagerCallback;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.view.UserManagerView;

public final class UserSwitchHandler implements UserManagerCallback {
  public final MainActivity activity;
  public final ViewGroup container;
  public final UserManagerView userManagerView;

  public UserSwitchHandler(
      ViewGroup container, UserManagerView userManagerView, MainActivity activity) {
    this.container = container;
    this.userManagerView = userManagerView;
    this.activity = activity;
  }

  public final void removeManagerView() {
    UserManagerView userManagerView = this.userManagerView;
    ViewGroup container = this.container;
    // indexOfChild returns -1 when the held view is not a child, so nothing is removed then. The
    // removal itself uses the activity's current userManagerView.
    if (container.indexOfChild(userManagerView) != -1) {
      container.removeView(activity.userManagerView);
    }
  }

  public final void switchAccount(User user) {
    MainActivity activity = this.activity;
    UserInfo userInfo = activity.userInfo;
    // Switches only when a user is shown and its key differs; a null user counts as a null key.
    // Example: current key A and user key B switches, while A and A does nothing.
    if (userInfo != null && !Intrinsics.areEqual(userInfo.getKey(), user != null ? user.getKey() : null)) {
      AnalyticsTracker.logEvent("switch_account");
      MainActivity.switchToUser(activity, UserInfo.CREATOR.wrapUserInfo(activity, user));
      // In guest mode the screen closes after handing over to the new user.
      if (activity.isGuest) {
        activity.finish();
      }
    }
  }
}
