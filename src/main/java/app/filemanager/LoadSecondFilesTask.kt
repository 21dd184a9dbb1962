/*
 * Fills the view model's thirdTabFiles with the list from LoadDocumentsCoroutine, run on the IO
 * dispatcher; secondTabFiles is not touched here. When checkedOnly is false it reloads
 * unconditionally. When it is true, it keeps a current non-empty list and loads only if the value
 * is null or empty.
 */
package app.filemanager

import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LoadSecondFilesTask(private val checkedOnly: Boolean, private val model: WebFileManagerViewModel, continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (!checkedOnly) {
            val data = withContext(Dispatchers.IO, LoadDocumentsCoroutine(model, null) as suspend CoroutineScope.() -> List<WebMediaData>?)
            // A null result from the coroutine is stored as is, since the field takes a nullable
            // list.
            model.thirdTabFiles.value = data
        } else {
            var data = model.thirdTabFiles.value
            data.toString()
            val tmp = if (data.isNullOrEmpty()) {
                withContext(Dispatchers.IO, LoadDocumentsCoroutine(model, null) as suspend CoroutineScope.() -> List<WebMediaData>?)
            } else {
                data
            }
            model.thirdTabFiles.value = tmp
        }
    }
}
