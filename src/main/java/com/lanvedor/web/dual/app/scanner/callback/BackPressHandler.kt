package com.lanvedor.web.dual.app.scanner.callback

/** A page that may take the back press before its host does. */
interface BackPressHandler {
    /** True when the press was used here, so the host does not act on it. */
    fun onBackPressed(): Boolean
}
