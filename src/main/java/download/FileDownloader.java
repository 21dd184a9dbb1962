package download;

import callbacks.DownloadListener;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

/**
 * Downloads a file in the background into a folder under the given name.
 */
public final class FileDownloader {
    private FileDownloader() {
    }

    public static void download(String url, String dir, String fileName, DownloadListener listener) {
        // The task is enqueued, so this returns at once. Progress and the result reach the
        // listener.
        new DownloadTask.Builder(url, new File(dir)).setFilename(fileName).build().enqueue(listener);
    }
}
