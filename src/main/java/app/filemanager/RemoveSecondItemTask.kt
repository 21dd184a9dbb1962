/*
 * Deletes one entry of the second tab. It removes the item at index from secondTabFiles, deletes
 * it by name through the model, deletes the file on disk and its database row, updates the page
 * state and stores the list again.
 */
package app.filemanager

import app.db.FileDataQuery
import common.FileUtils
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RemoveSecondItemTask(private val index: Int, private val model: WebFileManagerViewModel, continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val data = model.secondTabFiles.value as List<WebMediaData>
        // This runs synchronously on the caller's thread. An empty list or an index outside
        // 0..size-1 leaves everything untouched.
        if (data.isNotEmpty() && index >= 0 && index <= data.size - 1) {
            val removeData = if (data is ArrayList<WebMediaData>) {
                data.removeAt(index)
            } else {
                null
            }
            removeData?.let {
                model.deleteFileByName(it.fileName)
                FileUtils.deleteFile(it.filePath)
                FileDataQuery.deleteFileById(it.id, it.dbName)
                // Removing a checked item moves position back one, never below zero: 3 becomes 2,
                // and 0 stays 0.
                if (it.isChecked) {
                    model.position--
                    if (model.position < 0) {
                        model.position = 0
                    }
                }
                val index: Int = model.position
                // Passes 2 here where RemoveFirstItemTask passes 1, alongside the adjusted
                // position.
                model.updatePageState(index, 2)
            }
            removeData.toString()
            model.secondTabFiles.value = data
        }
    }
}
