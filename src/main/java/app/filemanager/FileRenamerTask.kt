package app.filemanager

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that the rename dialog launches to run [renameFile] for one request. */
class FileRenamer(
    private val model: WebFileManagerViewModel,
    private val renameData: DocRenameData,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs renameFile for this request; the scope passed in is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.renameFile(renameData)
}
