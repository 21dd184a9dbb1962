/*
 * Coroutine body that reads every User row from the LitePal database and returns the whole list,
 * unfiltered, as the coroutine's result.
 */
package app.listener;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.List;

import org.litepal.LitePal;

import app.db.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadUsersTask extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadUsersTask(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUsersTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Completes in one pass without suspending, so the returned list is what the caller receives;
     * a failed resume value is rethrown before the query runs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List cachedUsers = UserRepository.cachedUsers;
        List<User> findAll = LitePal.findAll(User.class);
        // If findAll returns null, this check throws here rather than handing null to callers.
        Intrinsics.checkNotNullExpressionValue(findAll, "findAll(...)");
        return findAll;
    }

    public LoadUsersTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
