/*
 * Carries the outcome of a chat export: an integer code, where only 1 counts as success, plus an
 * optional list of exported list items that is set after construction.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import entity.ChatListItem;

import java.util.List;

/**
 * Class: ChatExportResult
 * Description:
 * 描述：该类用于封装聊天消息导出结果。
 */
public final class ChatExportResult {

    private final int code;
    /**
     * Null until setExportData is called, because no constructor sets it.
     */
    private List<ChatListItem> exportData;

    /**
     * Passes mask 1, so the code becomes -1 and a default result reports isSuccess as false.
     */
    public ChatExportResult() {
        this(0, 1, null);
    }

    public final int getCode() {
        return this.code;
    }

    public final List<ChatListItem> getExportData() {
        return this.exportData;
    }

    public final boolean isSuccess() {
        return this.code == 1;
    }

    public ChatExportResult(int code) {
        this.code = code;
    }

    // 默认参数构造：mask 第 0 位置位时 code 取 -1
    public ChatExportResult(int code, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : code);
    }

    public final void setExportData(List<ChatListItem> exportData) {
        this.exportData = exportData;
    }
}
