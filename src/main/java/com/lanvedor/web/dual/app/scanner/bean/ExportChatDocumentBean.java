/*
 * Marks a document message in the export list with item type 16.
 */
package com.lanvedor.web.dual.app.scanner.bean;

/**
 * 聊天文档消息Bean类
 * 该类表示要导出的聊天文档消息，继承自SelectableChatBean，提供了消息的基本属性和方法。
 */
public final class ExportChatDocumentBean extends SelectableChatBean {

    @Override
    public int getItemType() {
        return 16;
    }
}
