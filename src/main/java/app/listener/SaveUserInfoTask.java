/*
 * Coroutine body that carries one UserInfo and, when run, passes it to
 * UserRepository.updateUserAvatar and returns that call's result as the coroutine's result.
 */
package app.listener;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;

import java.util.List;

import app.db.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveUserInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored so that create can pass it into each fresh instance.
     */
    public final UserInfo userInfo;

    public SaveUserInfoTask(UserInfo userInfo, Continuation completion) {
        super(2, completion);
        this.userInfo = userInfo;
    }

    /**
     * A new instance per launch, sharing the same UserInfo reference.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveUserInfoTask(this.userInfo, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUserInfoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * There is no suspension point; a failed resume value is rethrown before the update runs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List cachedUsers = UserRepository.cachedUsers;
        return UserRepository.updateUserAvatar(this.userInfo);
    }
}
