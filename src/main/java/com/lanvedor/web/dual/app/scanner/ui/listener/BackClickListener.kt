package com.lanvedor.web.dual.app.scanner.ui.listener

import android.app.Activity
import android.view.View

/** The back arrow: leaves the screen the same way as the back key. */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This runs the activity's own back handling, overrides included.
        activity.onBackPressed()
    }
}
