/*
 * Keeps chat state for the export screens: a lazily built value shared by every instance, and a
 * per-instance live data that holds the chats.
 */
package com.lanvedor.web.dual.app.scanner.ui;

import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import chat.ChatConstants;

public final class ExportedChatViewModel extends ViewModel {

    public static final Lazy chatsLazy = LazyKt.lazy(ChatConstants.CHATS_INITIALIZER);

    public final MutableLiveData chatsLiveData = new MutableLiveData();
}
