/*
 * Holds the contacts to be written when chat records are exported as JSON; the list is created
 * empty and the getter returns the field itself, so callers fill it directly.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import com.lanvedor.web.dual.app.scanner.data.db.ChatContactBackup;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: ChatExportJson
 * Description:
 * 描述：导出聊天记录为JSON时使用的联系人列表容器。
 */
public final class ChatExportJson {

    private final List<ChatContactBackup> contacts = new ArrayList<>();

    public final List<ChatContactBackup> getContacts() {
        return contacts;
    }

}
