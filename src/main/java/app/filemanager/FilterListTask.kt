/*
 * Runs DeleteCheckedFilesCoroutine on the IO dispatcher over one tab's list of WebMediaData and
 * writes the list it returns back into that same tab's field. The type value picks the tab: 1 is
 * the first tab, 2 the second, and any other value the third. Reading the list and writing the
 * result happen on the calling dispatcher, and isLoading is written last.
 */
package app.filemanager

import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FilterListTask(private val type: Int, private val model: WebFileManagerViewModel, continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (type == 1) {
            // The cast throws if the tab's value is null, so the list must already be loaded when
            // this runs.
            val files = model.firstTabFiles.value as List<WebMediaData>
            var data = withContext(Dispatchers.IO, DeleteCheckedFilesCoroutine(files, model, null) as suspend CoroutineScope.() -> List<WebMediaData>)
            data.size
            model.firstTabFiles.value = data
        } else if (type == 2) {
            val data = model.secondTabFiles.value as List<WebMediaData>
            val files = withContext(Dispatchers.IO, DeleteCheckedFilesCoroutine(data, model, null) as suspend CoroutineScope.() -> List<WebMediaData>)
            model.secondTabFiles.value = files
        } else {
            // Any type other than 1 or 2, such as 0 or 3, takes this branch.
            val data = model.thirdTabFiles.value as List<WebMediaData>
            val files = withContext(Dispatchers.IO, DeleteCheckedFilesCoroutine(data, model, null) as suspend CoroutineScope.() -> List<WebMediaData>)
            model.thirdTabFiles.value = files
        }
        model.isLoading.value = true
        // The delete has ended: back to false, so the screen shows its count again.
        model.isLoading.value = false
    }
}
