/*
 * Shared base for the message entries of the export list: it holds the backed-up message, a
 * formatted title, and group and selection flags, and leaves the item type to each subclass. All
 * fields start as null or false and change only through the final setters, so subclasses read them
 * through the getters.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import entity.ChatListItem;

import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;

/**
 * 可选择的聊天消息基类
 * 该类是所有聊天消息Bean的基类，实现了ChatListItem，提供了消息选择状态、格式化标题和消息内容的基本功能。
 */
public abstract class SelectableChatBean implements ChatListItem {

    // 格式化后的标题
    private String formattedTitle;
    // 消息内容对象
    private ChatMsgBackup message;
    // 是否为群组消息
    private boolean isGroup;
    // 是否被选中
    private boolean isSelected;

    // 获取格式化后的标题
    public final String getFormattedTitle() {
        return this.formattedTitle;
    }

    // 设置格式化后的标题
    public final void setFormattedTitle(String formattedTitle) {
        this.formattedTitle = formattedTitle;
    }

    // 获取消息内容对象
    public final ChatMsgBackup getMessage() {
        return this.message;
    }

    // 设置消息内容对象
    public final void setMessage(ChatMsgBackup message) {
        this.message = message;
    }

    // 判断是否为群组消息
    public final boolean isGroup() {
        return this.isGroup;
    }

    // 设置是否为群组消息
    public final void setGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    // 判断是否被选中
    public final boolean isSelected() {
        return this.isSelected;
    }

    // 设置是否被选中
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Each subclass returns a fixed code that tells list consumers which kind of entry it is.
     */
    @Override
    public abstract int getItemType();
}
