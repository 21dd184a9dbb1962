package com.lanvedor.web.dual.app.scanner.ui.listener

import androidx.lifecycle.Observer
import com.lanvedor.web.dual.app.scanner.callback.ToolbarStateListener
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedFragment

/** When any page's file list changes, the host's edit action follows whether the page has files. */
class MediaListObserver(private val fragment: FileSavedFragment) : Observer<Any?> {
    /**
     * Hosts that don't implement ToolbarStateListener are skipped. The changed value itself is not
     * read.
     */
    override fun onChanged(value: Any?) {
        (fragment.activity as? ToolbarStateListener)?.setEditEnabled(fragment.hasMediaItems())
    }
}
