package app.download;

/**
 * Told when a file download has finished and the file is in place.
 */
public interface DownloadListener {
    /**
     * Called once the file is in place under its final name, so the listener can open it at once.
     */
    void onDownloaded();
}
