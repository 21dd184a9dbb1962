/*
 * Represents a date group heading in the export list with item type 1, keeping a fixed timestamp
 * plus a display date and a count that callers set.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import entity.ChatListItem;

/**
* 导出聊天日期Bean类
* 该类表示导出聊天中的日期分组信息，包含时间戳、格式化后的日期和数量。
* 实现了ChatListItem接口，作为日期分组项出现在聊天导出列表中。
*/
public final class ExportChatDate implements ChatListItem {

    /**
     * Set once by the constructor; date stays null and count stays 0 until their setters run.
     */
    private final long timeMillis;
    private String date;
    private int count;

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public ExportChatDate(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public int getItemType() {
        return 1;
    }

}
