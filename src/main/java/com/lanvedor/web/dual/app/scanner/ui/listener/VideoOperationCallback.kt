package com.lanvedor.web.dual.app.scanner.ui.listener

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.filemanager.RemoveSecondItemTask
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the details page of a video opened from FileSavedFragment (at position) tells the page:
 * the image page's steps, but a deletion removes from the video list.
 */
class VideoOperationCallback(
    fragmentManager: FragmentManager,
    fragment: FileSavedFragment,
    position: Int
) : ImageOperationCallback(fragmentManager, fragment, position) {
    /** Removes the file at [index] from the video list that the pages share, on the main dispatcher. */
    override fun onDelete(index: Int) {
        // Activity scoped, like the image page's, so the video list is the one the other pages
        // share.
        val viewModel = ViewModelProvider(fragment.requireActivity())[WebFileManagerViewModel::class.java]
        // RemoveSecondItemTask where the image page uses RemoveFirstItemTask. All other steps are
        // inherited.
        viewModel.viewModelScope.launch(Dispatchers.Main, block = RemoveSecondItemTask(index, viewModel))
    }
}
