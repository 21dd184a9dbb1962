/*
 * Marks an image or video message in the export list with item type 4.
 */
package com.lanvedor.web.dual.app.scanner.bean;

/**
 * 聊天图片和视频消息Bean类
 * 该类表示要导出的聊天图片和视频消息，继承自SelectableChatBean，提供了消息的基本属性和方法。
 */
public final class ExportChatImageVideoBean extends SelectableChatBean {

    @Override
    public int getItemType() {
        return 4;
    }
}
