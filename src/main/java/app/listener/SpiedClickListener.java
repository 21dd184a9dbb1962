/*
 * Click handler for the spied screen. Mode 0 closes it. Any other mode shows a rewarded ad at once
 * if one is ready, or else loads one behind a loading dialog. The load path repeats the non-zero
 * branch of SpiedAdRunnable.
 */
package app.listener;

import android.view.View;

import app.ads.core.AdLoader;
import bridge.AdConfig;
import app.lifecycle.AdEvent;
import app.dispatch5.AdManager;
import app.dispatch5.Assertions;
import analytics.AnalyticsTracker;
import dialog.AdLoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import app.rewarded.RewardedAdProvider;

import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;

public final class SpiedClickListener implements View.OnClickListener {
  public final SpiedActivity activity;
  public final int mode;

  public SpiedClickListener(SpiedActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SpiedActivity activity = this.activity;
    switch (mode) {
      case 0: {
        int defaultCount = SpiedActivity.defaultCount;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      }
      default: {
        int defaultCount = SpiedActivity.defaultCount;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A ready ad is shown with SpiedAdListener, which unlocks the content on reward; this path
        // creates no dialog.
        if (AdManager.getInstance().isReady()) {
          AdManager.getInstance().showAd(activity, new SpiedAdListener(activity));
        } else {
          AdLoadingDialog dialog = new AdLoadingDialog(activity, new SpiedAdRunnable(activity, 0));
          dialog.show();
          AdManager adManager = AdManager.getInstance();
          AdConfig config = RewardedAdProvider.getConfig().adConfig;
          RewardAdCallback callback = new RewardAdCallback(activity, dialog);
          AdLoader loader = (Assertions) adManager.target;
          if (loader != null) {
            loader.loadAd(activity, config, callback);
          } else {
            callback.onFailure(new AdEvent(19));
          }
        }
        // Logged on both the ready path and the loading path.
        AnalyticsTracker.logEvent("click_watch");
        return;
      }
    }
  }
}
