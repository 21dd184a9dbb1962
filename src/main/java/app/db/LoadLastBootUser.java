/*
 * Coroutine body that picks the user with the highest lastBootTime and wraps it as a UserInfo. It
 * runs one LitePal query and returns without suspending, and create ignores its first argument.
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

import org.litepal.LitePal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadLastBootUser extends SuspendLambda implements Function2<Object, Object, Object> {

    public LoadLastBootUser(int i10, Continuation continuation2) {
        super(i10, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadLastBootUser(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLastBootUser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Rows with a lastBootTime of 0 or less are excluded and the rest are sorted newest first,
        // so for times 5 and 9 the row with 9 wins. With no qualifying row, findFirst yields null,
        // which is passed on to wrapUserInfo.
        User user = LitePal.where("lastBootTime > 0").order("lastBootTime desc").findFirst(User.class);
        UserInfo.CREATOR creator = UserInfo.CREATOR;
        WhatsWebApplication whatsWebApplication = WhatsWebApplication.instance;
        return creator.wrapUserInfo(ColorUtils.getAppInstance(), user);
    }
}
