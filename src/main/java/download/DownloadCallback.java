package download;

/**
 * The listener that a blob download is handed: an AdManager built on the waiting coroutine's
 * continuation, which BlobDownloader resumes with the DownloadResult once the data is saved.
 */
public interface DownloadCallback {
}
