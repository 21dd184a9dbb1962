package ads

import android.app.Activity
import app.ads5.AdEventSink
import bridge.AdConfig

/**
 * Loads the interstitial of the given ids through the ad source and shows it; the sink hears the
 * end (shown or not). Shows at most one interstitial per ten seconds, as showInterstitial does.
 */
fun loadAndShowAd(
    adSource: AdConfig,
    activity: Activity,
    adConfigs: AdIdWrapper,
    adEventSink: AdEventSink
) {
    // Throttling and result reporting all happen inside showInterstitial; this function adds none.
    adSource.showInterstitial(activity, adConfigs, adEventSink)
}
