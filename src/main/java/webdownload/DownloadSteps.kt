package webdownload

import android.media.MediaMetadataRetriever
import app.ads.core.AdComponent
import app.ads.core.AdShowListener
import app.db.FileDataQuery
import app.lifecycle.AdEvent
import adcache.AdCache
import bridge.AdConfig
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean
import com.lanvedor.web.dual.app.scanner.data.db.FileData
import com.lanvedor.web.dual.app.scanner.ui.activity.web.WebChatViewModel
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment
import storage.StorageDirs
import org.litepal.LitePal
import java.io.File

// The steps of a page download (DownloadCheckTask, DownloadTask). Files are saved in
// StorageDirs.saveDir under their new name; each one has a FileData row keyed by its origin name.

/** Whether the file of this origin name was saved before and is still on disk. */
fun checkDownloaded(originName: String): Boolean {
    // No row means the file was never saved.
    val media = FileDataQuery.findByOriginFileName(originName) ?: return false
    // Both the flag and the file are needed; a row marked saved whose file was deleted counts as
    // not downloaded.
    return media.downloadSuc && File(media.filePath).exists()
}

/**
 * The last step of the download check (AdConfig kind 6 holds the WebFragment and the bean): with
 * [withAd] the cached interstitial is shown first, and the download goes on through onResult once
 * it is closed or could not be shown.
 */
fun AdConfig.show(withAd: Boolean) {
    // Without the ad, onResult gets false at once.
    if (!withAd) {
        onResult(false)
        return
    }
    // The primary of this AdConfig must be the WebFragment.
    val fragment = primary as WebFragment
    AdCache.show(fragment.activity, object : AdShowListener {
        override fun onAdShowFailed(event: AdEvent?) {}
        override fun onAdClicked() {}
        override fun onAdClosed() {}
        override fun onAdImpression() {}
        override fun onAdShowed() {}
        // The download goes on from here with the reward flag.
        override fun onUserRewarded(success: Boolean) = onResult(success)
        override fun onAdReady(component: AdComponent?) {}
    })
}

/**
 * Makes the save folder ready. True when the file is already there under its new name (its row is
 * brought up to date and nothing needs fetching); false when it still has to be downloaded.
 */
fun prepareBlobFile(bean: DownloadBean, model: WebChatViewModel): Boolean {
    val dir = File(StorageDirs.saveDir)
    if (!dir.exists()) {
        // Creates any missing parent folders as well.
        dir.mkdirs()
    }
    val file = File(dir, bean.newFileName)
    // A zero-length leftover counts as missing, so it is fetched again.
    if (!file.exists() || file.length() == 0L) {
        return false
    }
    // The file exists, so its row is updated, marked saved and stored.
    finalizeFile(findOrCreateFile(bean, model))
    return true
}

/** The row of this download: the stored one of the same origin name, or a new one. */
fun findOrCreateFile(bean: DownloadBean, model: WebChatViewModel): FileData {
    // Keyed by origin name, so repeated downloads update one row instead of adding rows. The other
    // fields are overwritten each time.
    val media = LitePal.where("originFileName = ?", bean.originName).findFirst(FileData::class.java) ?: FileData()
    media.originFileName = bean.originName
    media.fileName = bean.newFileName
    // Built the same way as the file in prepareBlobFile, so both point at the same path.
    media.filePath = File(StorageDirs.saveDir, bean.newFileName).path
    media.mimeType = bean.mimeType
    media.fileType = WebChatViewModel.resolveFileType(bean)
    return media
}

/** Stores the row as it is. */
fun saveFileRecord(media: FileData) {
    media.save()
}

/** A saved video: its length is read from the file. */
fun verifyExistingFile(media: FileData) {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(media.filePath)
        // Duration in milliseconds; a missing or non-numeric value gives 0. On an exception the
        // old duration stays.
        media.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Releasing in finally frees the retriever even when reading fails.
        retriever.release()
    }
}

/** The file is on disk: the row is marked as saved, with the file's time, and stored. */
fun finalizeFile(media: FileData) {
    val file = File(media.filePath)
    media.downloadSuc = true
    // Falls back to now when the file is gone.
    media.lastModifiedTime = if (file.exists()) file.lastModified() else System.currentTimeMillis()
    media.save()
}
