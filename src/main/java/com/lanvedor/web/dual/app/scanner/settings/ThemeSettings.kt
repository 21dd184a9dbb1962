package com.lanvedor.web.dual.app.scanner.settings

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication
import prefs.PreferenceUtils
import webstate.DeviceCheck

/**
 * The dark-mode setting kept under "THEME_MODE": 2 is always on, 4 always off, and any other value
 * (the default 1) follows the phone setting.
 */
object ThemeSettings {
    const val FOLLOW_PHONE = 1
    const val ALWAYS_ON = 2
    const val ALWAYS_OFF = 4

    @JvmStatic
    var themeMode: Int
        get() = PreferenceUtils.getInt(WhatsWebApplication.instance, "THEME_MODE", FOLLOW_PHONE)
        set(value) {
            PreferenceUtils.putInt(WhatsWebApplication.instance, "THEME_MODE", value)
            // The page's display state is read again at once.
            DeviceCheck.refresh()
        }
}
