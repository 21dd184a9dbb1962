package com.lanvedor.web.dual.app.scanner.bean;

/**
 * One file that the web page offers for download: its address, MIME type, the name the page gives
 * it and the name it is saved under. fileType stays -1 until the page or the MIME type sets it.
 */
public final class DownloadBean {
    private String url;
    private String mimeType;
    private String originName;
    private String newFileName;
    private boolean downloaded;
    /**
     * -1 means the type is not known yet. Both constructors leave it at -1.
     */
    private int fileType = -1;

    /**
     * No argument is checked, so nulls are stored as given.
     */
    public DownloadBean(String url, String mimeType, String originName, String newFileName, boolean downloaded) {
        this.url = url;
        this.mimeType = mimeType;
        this.originName = originName;
        this.newFileName = newFileName;
        this.downloaded = downloaded;
    }

    public DownloadBean(String url, String mimeType, String originName, String newFileName) {
        // A new offer starts as not downloaded.
        this(url, mimeType, originName, newFileName, false);
    }

    /**
     * Returns the address as set, with no change.
     */
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getOriginName() {
        return this.originName;
    }

    public final void setOriginName(String originName) {
        this.originName = originName;
    }

    public final String getNewFileName() {
        return this.newFileName;
    }

    public final void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public final boolean isDownloaded() {
        return this.downloaded;
    }

    public final void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public final int getFileType() {
        return this.fileType;
    }

    /**
     * Accepts any int; -1 puts the type back to unknown.
     */
    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
