/*
 * Fills the first tab's list in the view model with the result of LoadVideosCoroutine, run on the
 * IO dispatcher. When checkedOnly is false it reloads every time. When it is true, a current
 * non-empty list is kept, and a load happens only if the value is null or empty.
 */
package app.filemanager

import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LoadFirstFilesTask(private val checkedOnly: Boolean, private val model: WebFileManagerViewModel, continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (!checkedOnly) {
            val data = withContext(Dispatchers.IO, LoadVideosCoroutine(model, null) as suspend CoroutineScope.() -> List<WebMediaData>?)
            model.firstTabFiles.value = data
        } else {
            var data = model.firstTabFiles.value
            // Example: a current value of null or an empty list triggers the load, while a list of
            // three items is written back unchanged.
            val tmp = if (data.isNullOrEmpty()) {
                withContext(Dispatchers.IO, LoadVideosCoroutine(model, null) as suspend CoroutineScope.() -> List<WebMediaData>?)
            } else {
                data
            }
            model.firstTabFiles.value = tmp
        }
    }
}
