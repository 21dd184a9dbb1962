/*
 * This coroutine body adds a user record for every key in UserRepository.userKeys that has none
 * yet. It never suspends: it walks the list once and returns Unit. Running it twice creates
 * nothing new, since keys already found are skipped.
 */
package app.user;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.db.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnsureListedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public EnsureListedCoroutine(int count, Continuation<Object> continuation) {
        super(count, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new EnsureListedCoroutine(2, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnsureListedCoroutine) create((CoroutineScope) obj, (Continuation<?>) ((Continuation) obj2))).invokeSuspend((Unit) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure, so the loop runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        // The lookup-then-create order means a key whose lookup returns null gets exactly one
        // createUser call per run.
        for (String key : (List<String>) UserRepository.userKeys) {
            if (UserRepository.findUserByKey(key) == null) {
                UserRepository.createUser(key);
            }
        }
        return Unit.INSTANCE;
    }
}
