/*
 * Drives one download of a DownloadBean for the web chat screen and reports each outcome to the
 * fragment as a DownloadResult through onDownloadEvent. Only blob URLs go further: the blob is
 * prepared on IO, and a file record is found or created. The model's webHelper then downloads the
 * file while the coroutine waits for the listener's callback, and the returned status decides the
 * remaining steps.
 */
package webdownload

import app.dispatch5.AdManager
import analytics.AnalyticsTracker
import app.download.DownloadResult
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean
import com.lanvedor.web.dual.app.scanner.data.db.FileData
import com.lanvedor.web.dual.app.scanner.ui.activity.web.WebChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.suspendCoroutine

class DownloadTask(private val bean: DownloadBean, private val model: WebChatViewModel) {

    suspend fun run() {
        bean.mimeType
        bean.url
        // A non-blob URL, or a blob with an empty newFileName, ends with a status 2 event.
        if (bean.url.contains("blob")) {
            if (bean.newFileName.isEmpty()) {
                model.fragment?.onDownloadEvent(DownloadResult(2, -1, bean))
                return
            }
            bean.newFileName
            bean.originName
            val ret = withContext(Dispatchers.IO) {
                prepareBlobFile(bean, model)
            }
            // A true result sends status 8 and stops; false sends status 16 but goes on to the
            // download.
            if (ret) {
                model.fragment?.onDownloadEvent(DownloadResult(8, -1, bean))
                return
            } else {
                model.fragment?.onDownloadEvent(DownloadResult(16, -1, bean))
            }
        } else {
            model.fragment?.onDownloadEvent(DownloadResult(2, -1, bean))
            return
        }
        val media: FileData = withContext(Dispatchers.IO) {
            findOrCreateFile(bean, model)
        }
        val filetype = media.fileType
        // Throws if webHelper is null, before any download starts.
        val downloador = model.webHelper!!

        // 等待回调完成
        val result = suspendCoroutine<DownloadResult> { continuation ->
            // 将协程的continuation传递给download方法
            val downloadListener = AdManager(continuation)
            downloador.download(bean.url, media.fileName, filetype, downloadListener)
        }
        // Statuses 2 and 4 skip the file checks: the record is saved, and the listener's own
        // result, with the bean attached, goes to the fragment. Status 4 with file type 8 or 16
        // also logs the repeat label.
        if (result.status == 2 || result.status == 4) {
            if (result.status == 4) {
                if (filetype == 8 || filetype == 16) {
                    AnalyticsTracker.logEventWithLabel(
                        "success_download_status", "repeat"
                    )
                }
            }
            withContext(Dispatchers.IO) {
                saveFileRecord(media)
            }
            result.bean = bean
            model.fragment?.onDownloadEvent(result)
            return
        } else {
            media.hash = result.md5
        }
        val file = File(media.filePath)
        file.exists()
        // Example: file type 16 with the file present is verified, then finalized, and logs
        // success_download_status. A missing file saves the record and reports status 2 with its
        // file type.
        if (file.exists()) {
            if (filetype == 2 || filetype == 16) {
                withContext(Dispatchers.IO) {
                    verifyExistingFile(media)
                }
            }
        } else {
            withContext(Dispatchers.IO) {
                saveFileRecord(media)
            }
            model.fragment?.onDownloadEvent(DownloadResult(2, filetype, bean))
            return
        }
        withContext(Dispatchers.IO) {
            finalizeFile(media)
        }
        if (filetype == 8 || filetype == 16) {
            AnalyticsTracker.logEvent(
                "success_download_status"
            )
        } else {
            AnalyticsTracker.logEventWithLabel(
                "click_download", "success"
            )
        }
        model.fragment?.onDownloadEvent(DownloadResult(1, filetype, bean))
    }
}
