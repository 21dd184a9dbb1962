/*
 * Deletes one entry of the first tab. It removes the item at index from the tab's list, then
 * deletes it by name through the model, deletes the file at its path and removes its database row.
 * It then refreshes the page state and writes the list back.
 */
package app.filemanager

import app.db.FileDataQuery
import common.FileUtils
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RemoveFirstItemTask(private val index: Int, private val model: WebFileManagerViewModel, continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * This is not a suspend function, so all deletes run on the thread that invokes the task. An
     * empty list or an index outside 0..size-1 makes it do nothing.
     */
    fun run() {
        val data = model.firstTabFiles.value as List<WebMediaData>
        if (data.isNotEmpty() && index >= 0 && index <= data.size - 1) {
            // Removal happens only when the list is an ArrayList at runtime. Otherwise removeData
            // is null, nothing is deleted, and the unchanged list is written back.
            val removeData = if (data is ArrayList<WebMediaData>) {
                data.removeAt(index)
            } else {
                null
            }
            removeData?.let {
                model.deleteFileByName(it.fileName)
                FileUtils.deleteFile(it.filePath)
                FileDataQuery.deleteFileById(it.id, it.dbName)
                // A checked item lowers position by one, clamped at zero: position 0 becomes -1
                // and then 0.
                if (it.isChecked) {
                    model.position--
                    if (model.position < 0) {
                        model.position = 0
                    }
                }
                val index: Int = model.position
                model.updatePageState(index, 1)
            }
            data.size
            removeData.toString()
            model.firstTabFiles.value = data
        }
    }
}
