/*
 * Fills the view model's secondTabFiles with media loaded on Dispatchers.IO, then assigns the
 * result back on the caller's context. With reload false it always loads and overwrites the list.
 * With reload true it loads only when the current list is null or empty.
 */
package app.filemanager

import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebFileManagerViewModel.loadFiles(reload: Boolean) {
    if (!reload) {
        this.secondTabFiles.value = withContext(Dispatchers.IO, LoadImagesCoroutine(this@loadFiles, null) as suspend CoroutineScope.() -> List<WebMediaData>?)
        return
    }
    var files = this.secondTabFiles.value
    // Only load from storage when nothing is cached yet
    if (files.isNullOrEmpty()) {
        files = withContext(Dispatchers.IO, LoadImagesCoroutine(this@loadFiles, null) as suspend CoroutineScope.() -> List<WebMediaData>?)
        this.secondTabFiles.value = files
        return
    }
    // A cached non-empty list is assigned back unchanged.
    this.secondTabFiles.value = files
}
