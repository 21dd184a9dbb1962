/*
 * Receives the result of a rewarded ad load started from the spied screen and closes the loading
 * dialog either way. On success it shows the watch-ad dialog; on failure it shows it too and also
 * records a reward_ads_fail event. Both paths do nothing while the activity is finishing.
 */
package app.listener;

import android.app.Dialog;

import app.ads.core.AdCallback;
import app.ads.core.AdComponent;
import app.lifecycle.AdEvent;
import app.rewarded.RewardedAdWrapper;
import analytics.AnalyticsTracker;
import dialog.AdLoadingDialog;
import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;

public final class RewardAdCallback implements AdCallback {
  public final SpiedActivity activity;
  public final AdLoadingDialog dialog;

  public RewardAdCallback(SpiedActivity activity, AdLoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onFailure(AdEvent event) {
    Intrinsics.checkNotNullParameter(event, "p0");
    Dialog dialog = this.dialog;
    int defaultCount = SpiedActivity.defaultCount;
    SpiedActivity activity = this.activity;
    if (!activity.isFinishing()) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      dialog.dismiss();
      SpiedActivity.showWatchAdDialog(activity);
      AnalyticsTracker.logEvent("reward_ads_fail");
    }
  }

  @Override
  public final void onLoaded(AdComponent component) {
    // The component is cast to RewardedAdWrapper, so any other AdComponent type throws a
    // ClassCastException.
    Intrinsics.checkNotNullParameter((RewardedAdWrapper) component, "p0");
    Dialog dialog = this.dialog;
    int defaultCount = SpiedActivity.defaultCount;
    SpiedActivity activity = this.activity;
    if (!activity.isFinishing()) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      SpiedActivity.showWatchAdDialog(activity);
      dialog.dismiss();
    }
  }
}
