/*
 * Tracks where a paged walk through chat messages stands: a page counter, a cursor, the last
 * timestamp, a row id, the current and message ids, and a media flag. Callers advance with
 * nextPage, test isFirstPage, and call reset to start over, while the other fields are plain state
 * changed through setters.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import format.TextFormatter;

import strings.ByteStringDecoder;

/**
 * Class: ChatPageInfo
 * Description:
 * 描述：聊天分页信息类
 */
public final class ChatPageInfo {

    private int page;
    private long cursor;
    private long lastTimestamp;
    private long rowId;
    private String currentId;
    private String msgId;
    private boolean includeMedia;

    /**
     * Row id starts at -1 and both ids start as empty text; page, cursor and lastTimestamp start
     * at 0, and includeMedia starts as false.
     */
    public ChatPageInfo() {
        this.currentId = "";
        this.rowId = -1L;
        this.msgId = "";
    }

    public final String getCurrentId() {
        return this.currentId;
    }

    public final long getCursor() {
        return this.cursor;
    }

    public final boolean getIncludeMedia() {
        return this.includeMedia;
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final int getPage() {
        return this.page;
    }

    public final long getRowId() {
        return this.rowId;
    }

    /**
     * True only while page is 0, for example after construction or reset; after two nextPage calls
     * page is 2 and this returns false.
     */
    public final boolean isFirstPage() {
        return this.page == 0;
    }

    public final void nextPage() {
        ++this.page;
    }

    /**
     * Only page and cursor go back to 0; rowId, lastTimestamp, both ids and includeMedia keep
     * their values.
     */
    public final void reset() {
        this.page = 0;
        this.cursor = 0L;
    }

    public final void setCurrentId(String value) {
        // The Kotlin intrinsic check throws on null before the field changes; setMsgId does the
        // same.
        Intrinsics.checkNotNullParameter(value, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.currentId = value;
    }

    public final void setCursor(long value) {
        this.cursor = value;
    }

    public final void setIncludeMedia(boolean value) {
        this.includeMedia = value;
    }

    public final void setLastTimestamp(long value) {
        this.lastTimestamp = value;
    }

    public final void setMsgId(String value) {
        Intrinsics.checkNotNullParameter(value, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.msgId = value;
    }

    public final void setPage(int value) {
        this.page = value;
    }

    public final void setRowId(long value) {
        this.rowId = value;
    }

    @Override
    public String toString() {
        // Only the page, the first-page flag and the cursor appear in the text; the other fields
        // are left out.
        int page = this.page;
        boolean firstPage = this.isFirstPage();
        long cursor = this.cursor;
        return TextFormatter.appendAndBuild(new StringBuilder("PageInfo(page=").append(page).append(", isFirstPage=").append(firstPage)
                .append(", cursor="), cursor, ")");
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final int PAGE_SIZE = 50;
    public static final Companion Companion = new Companion(null);
}
