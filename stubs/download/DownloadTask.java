// Stand-in for an internal piece of the Pangle (bytedance) ad SDK (one ranged file download),
// which the build does not have; used only by a merged case of app.core.SharedHolder that the
// app's own code never constructs.
package download;

import java.io.File;
import java.io.RandomAccessFile;

public class DownloadTask {
    public volatile boolean resumable;
    public volatile long totalLength = -1L;
    public long startOffset;
    public final Object lock = new Object();
    public RandomAccessFile randomAccessFile;
    public File outputFile;
    public final RateLimiter rateLimiter = new RateLimiter();
    public volatile boolean completed;

    /** Marks the task done once its file holds every byte. */
    public static void completeDownload(DownloadTask task) {
        task.completed = true;
    }

    /** Counts the download's read and write steps. */
    public static final class RateLimiter {
        public long steps;
        public long chunks;

        public synchronized void STP() {
            steps++;
        }

        public synchronized void NXR() {
            chunks++;
        }
    }
}
