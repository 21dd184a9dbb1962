/*
 * Slides the tab indicator container as the pager scrolls. Its left margin is a third of the
 * scroll offset in pixels plus one indicatorWidth for each page already passed.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager

import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * Moves the tab indicator shadow along with the pager scroll.
 */
class FileSavedPageListener(private val activity: FileSavedActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        var leftMargin: Int
        // Example: on page 1, 300 px toward page 2, with indicatorWidth 200, the margin is 100 +
        // 200 = 300. Every page past 1 adds two widths.
        when (position) {
            0 -> {
                leftMargin = positionOffsetPixels / 3
            }

            1 -> {
                leftMargin = positionOffsetPixels / 3 + this.activity.indicatorWidth
            }

            else -> {
                leftMargin = positionOffsetPixels / 3 + this.activity.indicatorWidth * 2
            }
        }
        // Reassigning layoutParams is what makes the view lay itself out again with the new
        // margin.
        activity.containerLayoutParams.leftMargin = leftMargin
        activity.binding.containerLayout.layoutParams = activity.containerLayoutParams
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

}
