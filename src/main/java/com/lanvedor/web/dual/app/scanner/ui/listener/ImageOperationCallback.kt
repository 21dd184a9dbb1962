package com.lanvedor.web.dual.app.scanner.ui.listener

import adcache.AdCache
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.billing3.VipChecker
import app.filemanager.RemoveFirstItemTask
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ScreenUtils

/**
 * What the details page of an image opened from FileSavedFragment (at [position]) tells the page:
 * the same steps as FileSavedCallbacks takes for FileSavedActivity. VideoOperationCallback differs
 * only in the list that a deletion removes from.
 */
open class ImageOperationCallback(
    private val fragmentManager: FragmentManager,
    protected val fragment: FileSavedFragment,
    private val position: Int
) : ScreenUtils() {
    override fun start() {
        AdCache.config.javaClass
        VipChecker.isVip()
    }

    override fun onClose() {
        // There is no activity when the fragment is detached; no ad shows then.
        fragment.activity?.let { AdCache.show(it) }
    }

    override fun onShare() {
        // 1 marks share; repost reports 2.
        FileSavedFragment.reportDetailActionClick(fragment, 1)
    }

    override fun onRepost() {
        FileSavedFragment.reportDetailActionClick(fragment, 2)
    }

    /** Removes the file at [index] from the list that the pages share, on the main dispatcher. */
    override fun onDelete(index: Int) {
        // Activity scoped, so every page of the activity gets this same view model.
        val viewModel = ViewModelProvider(fragment.requireActivity())[WebFileManagerViewModel::class.java]
        // Runs in the view model's scope, so it goes on after this page pops and stops only when
        // the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main, block = RemoveFirstItemTask(index, viewModel))
    }

    override fun release() {
        // Popping after the manager is destroyed would throw, so the pop is skipped then.
        if (!fragmentManager.isDestroyed) {
            fragmentManager.popBackStack()
        }
    }
}
