package callbacks;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;

/**
 * Listens to one file download. Kind 20 is the prefetch of house-ad images: a download that does not
 * complete leaves no partial file behind, so the next prefetch fetches it again.
 */
public final class DownloadListener extends DownloadListener2 {
    public final int kind;

    public DownloadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void taskStart(DownloadTask task) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        // Every end but COMPLETED deletes the file, for every kind and not only 20.
        if (cause != EndCause.COMPLETED) {
            File file = task.getFile();
            // A null or missing file needs no delete.
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }
}
