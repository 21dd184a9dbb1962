/*
 * LitePal-backed record holding a group id, a row id, an index, a last-modified time and a type
 * string, exposed only through plain getters and setters with no logic of their own.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import org.litepal.crud.LitePalSupport;

public final class Likes extends LitePalSupport {
    private int groupId;
    private long id;
    private int index;
    private long lastModified;
    /**
     * Defaults to an empty string, so a new record reports a non-null type until setType is called
     * with null.
     */
    private String type = "";

    public final int getGroupId() {
        return this.groupId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final String getType() {
        return this.type;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
