package app.download;

import app.ads2.MediaFetchTask;
import app.executor.TaskExecutor;

import java.io.File;
import java.util.HashSet;

/**
 * Downloads ad media into a directory in the background, one download per URL at a time. The file
 * is first written under a temporary name and renamed once complete, so a half-written file is
 * never taken for a cached one.
 */
public final class MediaDownloader {
    /** URLs being downloaded; guarded by the class lock, which a finished download notifies. */
    public static final HashSet pendingUrls = new HashSet();

    private MediaDownloader() {
    }

    public static void download(String url, String dirPath, String fileName, DownloadListener listener) {
        synchronized (MediaDownloader.class) {
            // A URL already being downloaded is skipped, and this call's listener is never told
            // anything.
            if (!pendingUrls.add(url)) {
                return;
            }
        }
        // The fetch writes to the .tmp name and renames it to fileName once complete, so a partial
        // file never looks cached.
        File tempFile = new File(dirPath, fileName + ".tmp");
        File outputFile = new File(dirPath, fileName);
        // The class object is passed along so the task can take the class lock, drop the URL from
        // pendingUrls and notify waiters.
        TaskExecutor.getInstance().runInBackground(new MediaFetchTask(tempFile, listener, url, outputFile, MediaDownloader.class));
    }
}
