package com.lanvedor.web.dual.app.scanner.interstitial

import android.app.Activity
import adcache.AdCache
import ads.AdIdWrapper
import app.ads.core.AdComponent
import app.ads5.AdEventSink
import app.ads5.AdSession
import app.billing3.VipChecker
import app.dispatch2.ColorUtils
import app.lifecycle.AdEvent
import bridge.AdConfig

/**
 * The interstitial shown when a screen is left: the screen resolves its ad unit into the shared
 * config, preloads it, and on leaving hands the exit to show, which closes the screen once the ad
 * is over (or at once when none is shown).
 */
object InterstitialAds {
    @JvmField
    val manager = Manager()

    class Manager {
        /** The config of the last unit resolved; null until a screen resolves one. */
        @JvmField
        var config: AdIdWrapper? = null

        /**
         * Keeps current when it already stands for unit, so its counters survive; otherwise a new
         * config for unit, or for fallback when unit is null.
         */
        fun resolveConfig(current: AdIdWrapper?, unit: AdConfig?, fallback: AdConfig?): AdIdWrapper? {
            // Compared with equals, so a config for an equal unit keeps its wrapper and counters.
            if (current != null && current.adIds == unit) {
                return current
            }
            // When unit and fallback are both null, current comes back unchanged, and it may
            // itself be null. A null unit never matches current, so each call with a fallback
            // makes a new wrapper.
            val adIds = unit ?: fallback ?: return current
            return AdIdWrapper(adIds)
        }

        /** As on the main screen: VIP users, or a switched-off preload, load nothing. */
        fun preload(config: AdIdWrapper) {
            if (!VipChecker.isVip() && AdConfig.preloadEnabled) {
                AdSession.getInstance().preload(ColorUtils.getAppInstance(), config.adIds)
            }
        }

        /**
         * Shows the interstitial of config (VIP users get none) and then finishes activity; listener,
         * when given, hears every event and the result first.
         */
        fun show(activity: Activity, config: AdIdWrapper, placement: String, listener: AdEventSink?) {
            // The listener hears onResult(false) before finish, the same order as after a real ad.
            if (VipChecker.isVip()) {
                listener?.onResult(false)
                activity.finish()
                return
            }
            // Every event is passed on. Only onResult finishes the activity, so the screen closes
            // only when the ad layer reports a result.
            AdCache.config.showInterstitial(activity, config, object : AdEventSink {
                override fun onResult(shown: Boolean) {
                    listener?.onResult(shown)
                    activity.finish()
                }

                override fun onAdShowFailed(event: AdEvent?) {
                    listener?.onAdShowFailed(event)
                }

                override fun onAdClicked() {
                    listener?.onAdClicked()
                }

                override fun onAdClosed() {
                    listener?.onAdClosed()
                }

                override fun onAdImpression() {
                    listener?.onAdImpression()
                }

                override fun onAdShowed() {
                    listener?.onAdShowed()
                }

                override fun onUserRewarded(success: Boolean) {
                    listener?.onUserRewarded(success)
                }

                override fun onAdReady(component: AdComponent?) {
                    listener?.onAdReady(component)
                }
            })
        }
    }
}
