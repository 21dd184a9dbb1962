package com.lanvedor.web.dual.app.scanner.ui.listener

import android.app.Activity
import android.view.View
import analytics.AnalyticsTracker
import app.billing4.BillingUtils

/** Opens the app's own store page, in the Play app when there is one, else on the web. */
class RateClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsTracker.logEventWithLabel("click_settings", "rate")
        // The app's own package name picks its listing, and no referrer is passed.
        BillingUtils.openMarketPageWithReferrer(activity, activity.packageName, null)
    }
}
