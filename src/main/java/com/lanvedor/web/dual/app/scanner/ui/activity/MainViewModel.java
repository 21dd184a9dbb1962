package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.RecordLoader;

import Q9.E;
import Q9.M;

import X9.c;

import androidx.lifecycle.ViewModel;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;

import x9.i_2;

public final class MainViewModel extends ViewModel {
    /**
     * Static, so it keeps no view-model state. The continuation is passed straight to E.F, and its
     * result is returned unchanged.
     */
    public static Object loadUserInfo(UserInfo userInfo, i_2 continuation) {
        c dispatcher = M.b;
        return E.F(new RecordLoader(userInfo, null), dispatcher, continuation);
    }
}
