/*
 * Holds one media entry for display. Type, name, path, duration and whether the file exists are
 * fixed at construction. Download state, last-modified time, selection and progress can change
 * afterwards through setters. The second constructor fills defaults from a bitmask and then
 * delegates to the first.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DisplayMediaFile {

    private final int type;
    public final int getType() { return this.type; }

    private final String fileName;
    public final String getFileName() { return this.fileName; }
    private final String filePath;
    public final String getFilePath() { return this.filePath; }

    private final long duration;
    public final long getDuration() { return this.duration; }
    private boolean isDownloaded;
    public final boolean isDownloaded() { return this.isDownloaded; }
    public final void setDownloaded(boolean downloaded) { this.isDownloaded = downloaded; }
    private long lastModifiedTime;
    public final long getLastModifiedTime() { return this.lastModifiedTime; }
    public final void setLastModifiedTime(long time) { this.lastModifiedTime = time; }
    private final boolean fileExist;
    public final boolean getFileExist() { return this.fileExist; }
    private boolean selected;
    public final boolean getSelected() { return this.selected; }
    public final void setSelected(boolean sel) { this.selected = sel; }
    private long progress;
    public final long getProgress() { return this.progress; }
    public final void setProgress(long value) { this.progress = value; }


    /**
     * fileName and filePath must be non-null; a null throws before any field is set.
     */
    public DisplayMediaFile(int type, String fileName, String filePath, long duration, boolean isDownloaded, long lastModifiedTime, boolean fileExist, boolean selected, long progress) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.type = type;
        this.fileName = fileName;
        this.filePath = filePath;
        this.duration = duration;
        this.isDownloaded = isDownloaded;
        this.lastModifiedTime = lastModifiedTime;
        this.fileExist = fileExist;
        this.selected = selected;
        this.progress = progress;
    }

    /**
     * Each bit from 8 to 256 picks the default for one parameter instead of the passed value: 8
     * duration 0, 16 isDownloaded true, 32 lastModifiedTime 0, 64 fileExist true, 128 selected
     * false, 256 progress 0. Bits 1, 2 and 4 change nothing, so type, name and path always pass
     * through. Example: mask 264 (8 + 256) zeroes duration and progress and keeps the rest.
     */
    public DisplayMediaFile(int type, String fileName, String filePath, long duration, boolean isDownloaded, long lastModifiedTime, boolean fileExist, boolean selected, long progress, int mask, DefaultConstructorMarker marker) {
        this(type, fileName, filePath, ((mask & 8) != 0 ? 0 : duration), ((mask & 16) != 0 
            ? true : isDownloaded), ((mask & 32) != 0 ? 0 : lastModifiedTime), ((mask & 64) != 0 ? true 
            : fileExist), ((mask & 128) != 0 ? false : selected), ((mask & 256) != 0 ? 0L 
            : progress));
    }
}
