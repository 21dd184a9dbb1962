/*
 * Marks a plain chat message in the export list with item type 2.
 */
package com.lanvedor.web.dual.app.scanner.bean;

/**
 * 聊天导出Bean类
 * 该类表示要导出的聊天消息，继承自SelectableChatBean，提供了消息的基本属性和方法。
 */
public final class ExportChatBean extends SelectableChatBean {

    @Override
    public int getItemType() {
        return 2;
    }
}
