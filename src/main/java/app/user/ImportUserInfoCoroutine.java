/*
 * This coroutine body pushes the captured UserInfo into UserRepository.updateUserAvatar. It
 * returns that call's result as the coroutine's result. It never suspends and has no state beyond
 * the UserInfo given at construction.
 */
package app.user;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;

import java.util.List;

import app.db.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImportUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserInfo userInfo;

    public ImportUserInfoCoroutine(UserInfo userInfo, Continuation<Object> continuation) {
        super(2, continuation);
        this.userInfo = userInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // A fresh instance is built with the same UserInfo, so each launch updates the same avatar
        // data.
        return new ImportUserInfoCoroutine(this.userInfo, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportUserInfoCoroutine) create((CoroutineScope) obj, (Continuation<?>) ((Continuation) obj2))).invokeSuspend((Unit) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows a failed resume result before any repository call is made.
        ResultKt.throwOnFailure(obj);
        List userKeys = UserRepository.userKeys;
        // The repository's return value is passed through unchanged as the coroutine's result
        // rather than replaced by Unit.
        return UserRepository.updateUserAvatar(this.userInfo);
    }
}
