/*
 * LitePal-backed note holding text, an int id, a liked flag and two timestamps, one for the last
 * change and one for the last like. The class only stores these values and returns them.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import org.litepal.crud.LitePalSupport;

public final class Note extends LitePalSupport {
    private int id;
    /**
     * isLiked and lastLikedTime are independent fields; setting one through its setter leaves the
     * other unchanged.
     */
    private boolean isLiked;
    private long lastLikedTime;
    private long lastModified;
    private String text = "";

    public final int getId() {
        return this.id;
    }

    public final long getLastLikedTime() {
        return this.lastLikedTime;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLastLikedTime(long lastLikedTime) {
        this.lastLikedTime = lastLikedTime;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public final void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
