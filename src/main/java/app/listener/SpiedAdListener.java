/*
 * Reacts to the display of a rewarded ad on the spied screen. Only onAdShowed and onUserRewarded
 * do anything; the other callbacks are empty. A granted reward is stored in preferences under
 * spied_has_watch_ad and unlocks the content in place.
 */
package app.listener;

import app.ads.core.AdComponent;
import app.ads.core.AdShowListener;
import app.lifecycle.AdEvent;
import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceUtils;

import com.lanvedor.web.dual.app.scanner.databinding.ActivitySpeidBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;

public final class SpiedAdListener implements AdShowListener {
  public final SpiedActivity activity;

  public SpiedAdListener(SpiedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdShowFailed(AdEvent event) {
  }

  @Override
  public final void onAdClicked() {
  }

  @Override
  public final void onAdClosed() {
  }

  @Override
  public final void onAdImpression() {
  }

  @Override
  public final void onAdShowed() {
    int defaultCount = SpiedActivity.defaultCount;
    // Skips the log once the activity is finishing.
    if (!activity.isFinishing()) {
      AnalyticsTracker.logEvent("reward_ads");
    }
  }

  @Override
  public final void onUserRewarded(boolean success) {
    int defaultCount = SpiedActivity.defaultCount;
    SpiedActivity activity = this.activity;
    if (!activity.isFinishing()) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // A false result leaves the screen locked and stores nothing.
      if (success) {
        int count = SpiedActivity.defaultCount;
        // The flag is written before the views change; then groupLocked goes to GONE and
        // layoutContent to VISIBLE.
        PreferenceUtils.putBoolean(activity, "spied_has_watch_ad", true);
        ((ActivitySpeidBinding) activity.getBinding()).groupLocked.setVisibility(8);
        ((ActivitySpeidBinding) activity.getBinding()).layoutContent.setVisibility(0);
        AnalyticsTracker.logEvent("watch_success");
      }
    }
  }

  @Override
  public final void onAdReady(AdComponent component) {
    throw null;
  }
}
