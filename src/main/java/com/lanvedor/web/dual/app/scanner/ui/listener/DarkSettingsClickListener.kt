package com.lanvedor.web.dual.app.scanner.ui.listener

import android.view.View
import com.lanvedor.web.dual.app.scanner.ui.activity.SettingsActivity

/** The dark-mode row: opens the mode dialog. */
class DarkSettingsClickListener(private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is the same dialog that the info icon opens (InfoClickListener).
        activity.showModeDialog()
    }
}
