/*
 * Coroutine body that resolves a UserInfo to its stored User row, creating the row if needed, and
 * wraps it back into a UserInfo. The same UserInfo is carried into every copy made by create, and
 * the work runs without suspending.
 */
package app.db;

import app.dispatch2.ColorUtils;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadUserInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; the body then falls back to a default key.
     */
    public final UserInfo userInfo;

    public LoadUserInfo(UserInfo userInfo, Continuation continuation2) {
        super(2, continuation2);
        this.userInfo = userInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadUserInfo(this.userInfo, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUserInfo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserInfo userInfo2 = this.userInfo;
        String key;
        // A null UserInfo and a null key both fall back to the first slot key, "User1".
        if (userInfo2 == null || (key = userInfo2.getKey()) == null) {
            key = "User1";
        }
        User findUserByKey = UserRepository.findUserByKey(key);
        // A missing row is saved with default values and read back, so the wrapped user is the
        // stored record.
        if (findUserByKey == null) {
            UserRepository.createUser(key);
            findUserByKey = UserRepository.findUserByKey(key);
        }
        UserInfo.CREATOR creator = UserInfo.CREATOR;
        WhatsWebApplication whatsWebApplication = WhatsWebApplication.currentInstance;
        return creator.wrapUserInfo(ColorUtils.getAppInstance(), findUserByKey);
    }
}
