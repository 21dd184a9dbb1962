package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.RecordLoader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainViewModel extends ViewModel {
    /**
     * Static, so it keeps no view-model state. The continuation is passed straight to BuildersKt.withContext, and its
     * result is returned unchanged.
     */
    public static Object loadUserInfo(UserInfo userInfo, SuspendLambda continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return BuildersKt.withContext(dispatcher, new RecordLoader(userInfo, null), continuation);
    }
}
