package app.filemanager

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFirstFilesTask(private val checkedOnly: Boolean, private val model: WebFileManagerViewModel) {

    suspend fun run() {
        // Without checkedOnly videos are always reloaded on the IO dispatcher.
        if (!checkedOnly) {
            val data = withContext(Dispatchers.IO) {
                LoadVideosCoroutine(model)
            }
            model.firstTabFiles.value = data
        } else {
            var data = model.firstTabFiles.value
            // With checkedOnly an existing non-empty list is kept, so videos load only when it is
            // null or empty.
            val tmp = if (data.isNullOrEmpty()) {
                withContext(Dispatchers.IO) {
                    LoadVideosCoroutine(model)
                }
            } else {
                data
            }
            model.firstTabFiles.value = tmp
        }
    }
}
