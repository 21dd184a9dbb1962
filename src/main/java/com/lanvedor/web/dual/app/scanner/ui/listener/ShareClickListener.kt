package com.lanvedor.web.dual.app.scanner.ui.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import app.util.ClickGuard
import com.lanvedor.web.dual.app.scanner.R

/** Shares the app: its share text, a newline, then its store link, through the system chooser. */
class ShareClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Rapid repeat taps are ignored, so only one chooser opens per burst.
        if (ClickGuard.isFastClick()) {
            return
        }
        AnalyticsTracker.logEventWithLabel("click_settings", "share")
        // Any failure to open the chooser is only logged, and the tap shows nothing.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            intent.putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(R.string.share_content) + '\n' + "https://play.google.com/store/apps/details?id=" + activity.packageName
            )
            activity.startActivity(Intent.createChooser(intent, "Share to"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
