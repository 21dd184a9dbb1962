/*
 * Checks on the IO dispatcher whether the file named by the bean's originName was already
 * downloaded and stores that flag on the bean. It then builds an AdConfig for the chat fragment
 * and shows it.
 */
package webdownload

import bridge.AdConfig
import app.billing3.VipChecker
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean
import com.lanvedor.web.dual.app.scanner.ui.activity.web.WebChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadCheckTask(private val bean: DownloadBean, private val model: WebChatViewModel) {

    suspend fun run() {
        val mName: String = bean.originName
        val ret = withContext(Dispatchers.IO) {
            checkDownloaded(mName)
        }
        bean.isDownloaded = ret
        bean.isDownloaded
        // The chain goes on when a fragment exists and its activity is non-null. When
        // VipChecker.isVip() is true, show gets false; otherwise it gets true.
        model.fragment?.takeIf {
            bean.isDownloaded
            it.activity != null
        }?.let {
            AdConfig(6, it, bean).apply {
                if (VipChecker.isVip()) {
                    show(false)
                } else {
                    show(true)
                }
            }
        }
    }
}
