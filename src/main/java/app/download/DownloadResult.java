package app.download;

import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;

/**
 * How one web download ended: status 1 saved, 2 failed, 4 already saved before (same MD5 and type),
 * 8 and 16 the file-check failures; the file type, the download it belongs to, and the saved
 * data's MD5.
 */
public final class DownloadResult {
    /**
     * Not final, so the status can change after construction, for example to 4 when an earlier
     * save has the same MD5 and type.
     */
    public int status;
    public final int fileType;
    public DownloadBean bean;
    /**
     * Null until the saved data's MD5 is set.
     */
    public String md5;

    public DownloadResult(int status, int fileType, DownloadBean bean) {
        this.status = status;
        this.fileType = fileType;
        this.bean = bean;
    }
}
