package app.filemanager

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSecondFilesTask(private val checkedOnly: Boolean, private val model: WebFileManagerViewModel) {

    suspend fun run() {
        // Without checkedOnly the documents are always reloaded from IO.
        if (!checkedOnly) {
            val data = withContext(Dispatchers.IO) {
                LoadDocumentsCoroutine(model)
            }
            model.thirdTabFiles.value = data
        } else {
            var data = model.thirdTabFiles.value
            data.toString()
            // With checkedOnly the cached list is reused, and documents are loaded only when it is
            // null or empty.
            val tmp = if (data.isNullOrEmpty()) {
                withContext(Dispatchers.IO) {
                    LoadDocumentsCoroutine(model)
                }
            } else {
                data
            }
            model.thirdTabFiles.value = tmp
        }
    }
}
