package com.lanvedor.web.dual.app.scanner.ui.listener

import com.google.android.material.tabs.TabLayout
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedFragment

/** Moves the selected-tab text view to the newly selected tab and drops it from the old one. */
class TabSelectedListener(private val fragment: FileSavedFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.setTabSelectedText(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Cleared so the selected-tab view shows on one tab only.
        tab?.customView = null
    }

    /**
     * Reselecting keeps the current text view.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
