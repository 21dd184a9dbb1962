package app.download;

/**
 * BlobDownloader's companion: its shared helpers reached through BlobDownloader.Companion.
 */
public final class BlobDownloaderCompanion {
    /** Logs the thread the given step runs on. */
    public final void logCurrentThread(String step) {
        // Forwards to the static helper, so both call paths log the same way.
        BlobDownloader.logCurrentThread(step);
    }
}
