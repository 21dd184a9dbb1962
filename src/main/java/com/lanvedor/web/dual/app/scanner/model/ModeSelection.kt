package com.lanvedor.web.dual.app.scanner.model

/**
 * The stored web mode ("WEB_MODE") and theme mode ("THEME_MODE") that a mode dialog starts from.
 * Theme mode 2 is always on, 4 always off, any other value follows the phone.
 */
class ModeSelection {
    @JvmField var webMode: Int = 1
    /**
     * Starts at 1, the stored default in ThemeSettings, which follows the phone.
     */
    @JvmField var themeMode: Int = 1
}
