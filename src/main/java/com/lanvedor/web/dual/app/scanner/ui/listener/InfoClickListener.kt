package com.lanvedor.web.dual.app.scanner.ui.listener

import android.view.View
import com.lanvedor.web.dual.app.scanner.ui.activity.SettingsActivity

/** The info icon of the dark-mode row: opens the mode dialog, which lists what each choice does. */
class InfoClickListener(private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is the same dialog that the row itself opens (DarkSettingsClickListener).
        activity.showModeDialog()
    }
}
