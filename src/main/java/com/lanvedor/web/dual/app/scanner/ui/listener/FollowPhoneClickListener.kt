package com.lanvedor.web.dual.app.scanner.ui.listener

import android.content.res.Configuration
import android.view.View
import com.lanvedor.web.dual.app.scanner.settings.ThemeSettings
import com.lanvedor.web.dual.app.scanner.ui.activity.SettingsActivity

/**
 * The follow-phone toggle. Turned on, the theme mode follows the phone (1); turned off, it keeps
 * what the phone shows now: always on (2) in the phone's night mode, else always off (4).
 */
class FollowPhoneClickListener(private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mode = ThemeSettings.themeMode
        // Any other stored mode, following the phone included, counts as "on", so a tap turns
        // following off.
        if (mode == ThemeSettings.ALWAYS_ON || mode == ThemeSettings.ALWAYS_OFF) {
            ThemeSettings.themeMode = ThemeSettings.FOLLOW_PHONE
        } else {
            // The masked value is UI_MODE_NIGHT_YES, NO or UNDEFINED. Anything other than YES
            // gives always off.
            val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            ThemeSettings.themeMode = if (night == Configuration.UI_MODE_NIGHT_YES) ThemeSettings.ALWAYS_ON else ThemeSettings.ALWAYS_OFF
        }
        // Runs after the store, so the label shows the new mode.
        activity.updateThemeLabel()
    }
}
