package com.lanvedor.web.dual.app.scanner.ui;

import S3.i_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import r9.l_2;

import chat.ChatConstants;

public final class ExportedChatViewModel extends ViewModel {

    public static final l_2 chatsLazy = i_2.n(ChatConstants.CHATS_INITIALIZER);

    public final MutableLiveData chatsLiveData = new MutableLiveData();
}
