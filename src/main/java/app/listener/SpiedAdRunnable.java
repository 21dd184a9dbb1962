/*
 * Runnable with two behaviours chosen by mode. Mode 0 releases the ad manager's resources tied to
 * the activity. Any other mode shows a loading dialog and starts loading a rewarded ad. The
 * loading dialog is given a mode-0 instance of this class, and the load result goes to a
 * RewardAdCallback that dismisses that dialog.
 */
package app.listener;

import app.ads.core.AdLoader;
import bridge.AdConfig;
import app.lifecycle.AdEvent;
import app.dispatch5.AdManager;
import app.dispatch5.Assertions;
import dialog.AdLoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import app.rewarded.RewardedAdProvider;

import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;

public final class SpiedAdRunnable implements Runnable {
  public final SpiedActivity activity;
  public final int mode;

  public SpiedAdRunnable(SpiedActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    SpiedActivity activity = this.activity;
    switch (mode) {
      case 0: {
        int defaultCount = SpiedActivity.defaultCount;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AdManager.getInstance().releaseOnDestroy(activity);
        return;
      }
      default: {
        int defaultCount = SpiedActivity.defaultCount;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AdLoadingDialog dialog = new AdLoadingDialog(activity, new SpiedAdRunnable(activity, 0));
        dialog.show();
        AdManager adManager = AdManager.getInstance();
        AdConfig config = RewardedAdProvider.getConfig().adConfig;
        RewardAdCallback callback = new RewardAdCallback(activity, dialog);
        AdLoader loader = (Assertions) adManager.target;
        // With no loader available, the callback's failure path runs at once, so the dialog is
        // still dismissed and the watch-ad dialog shown.
        if (loader != null) {
          loader.loadAd(activity, config, callback);
        } else {
          callback.onFailure(new AdEvent(19));
        }
        return;
      }
    }
  }
}
