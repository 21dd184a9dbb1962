package com.lanvedor.web.dual.app.scanner.callback

/** A host whose toolbar edit action a page turns on or off. */
interface ToolbarStateListener {
    /**
     * A page calls this with the edit action's new state, on or off.
     */
    fun setEditEnabled(enabled: Boolean)
}
