package com.lanvedor.web.dual.app.scanner.ui;

import S3.i_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import chat.ChatConstants;

public final class ExportedChatViewModel extends ViewModel {

    public static final Lazy chatsLazy = i_2.n(ChatConstants.CHATS_INITIALIZER);

    public final MutableLiveData chatsLiveData = new MutableLiveData();
}
