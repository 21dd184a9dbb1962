package com.lanvedor.web.dual.app.scanner.ui.listener

import android.view.ViewTreeObserver
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedFragment
import utils.ScreenUtils

/**
 * Sizes the tab indicator shadow once the tabs are laid out: each tab is a third of the strip,
 * which is also the step the shadow moves per page, and the shadow is 4 dp wider than a tab.
 */
class PreDrawListener(private val fragment: FileSavedFragment) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val binding = fragment.mBaseBinding
        // Removed first so the sizing runs once, on the first draw pass.
        binding.tabLayout.viewTreeObserver.removeOnPreDrawListener(this)
        // Example: a 1080 px strip gives 360 px per tab.
        fragment.pendingTab = binding.tabLayout.width / 3
        val params = binding.ivShadow.layoutParams
        // With 4 dp at 3x density the shadow is 360 + 12 = 372 px.
        params.width = fragment.pendingTab + ScreenUtils.dpToPx(4.0f)
        binding.ivShadow.layoutParams = params
        // true lets this frame draw with the new size.
        return true
    }
}
