/*
 * LitePal-mapped table row that describes a stored file: its name, original name, path, mime type,
 * hash, type, duration, last-modified time and download flag. Every string field starts empty and
 * its setter rejects null. dbName is excluded from the table, so a value set on it is not saved
 * and a row loaded from the database has it empty until code sets it.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Unlike the other row classes here, this class is not final, so it can be subclassed.
 */
public class FileData extends LitePalSupport {
    private boolean downloadSuc;
    private long duration;
    private int fileType;
    private long lastModifiedTime;
    /**
     * LitePal maps a field named id to the table's primary key.
     */
    private long id;

    private String fileName = "";

    private String filePath = "";

    /**
     * The unique constraint means the database rejects a second row with the same originFileName.
     * Saving a duplicate fails rather than adding another row.
     */
    @Column(unique = true)
    private String originFileName = "";

    private String mimeType = "";

    /**
     * Like the other strings, hash starts empty rather than null, so callers can compare it
     * without a null check.
     */
    private String hash = "";

    /**
     * The user database (a name of DatabaseNames.names) that DatabaseRegistry.queryByTypes read the
     * row from; not a column.
     */
    @Column(ignore = true)
    private String dbName = "";

    public final String getDbName() {
        return this.dbName;
    }

    public final void setDbName(String dbName) {
        Intrinsics.checkNotNullParameter(dbName, "<set-?>");
        this.dbName = dbName;
    }

    public final boolean getDownloadSuc() {
        return this.downloadSuc;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getFileType() {
        return this.fileType;
    }

    public final String getHash() {
        return this.hash;
    }

    public final long getId() {
        return this.id;
    }

    public final long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getOriginFileName() {
        return this.originFileName;
    }

    public final void setDownloadSuc(boolean downloadSuc) {
        this.downloadSuc = downloadSuc;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final void setFilePath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "<set-?>");
        this.filePath = filePath;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public final void setHash(String hash) {
        Intrinsics.checkNotNullParameter(hash, "<set-?>");
        this.hash = hash;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public final void setMimeType(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "<set-?>");
        this.mimeType = mimeType;
    }

    public final void setOriginFileName(String originFileName) {
        Intrinsics.checkNotNullParameter(originFileName, "<set-?>");
        this.originFileName = originFileName;
    }
}
