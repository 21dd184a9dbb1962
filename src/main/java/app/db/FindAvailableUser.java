/*
 * Coroutine body that returns the first of the six user slots that is free for use, creating the
 * slot's row when it is missing. create ignores its first argument and builds a fresh instance
 * each time. invokeSuspend never suspends, so its result is returned directly.
 */
package app.db;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FindAvailableUser extends SuspendLambda implements Function2<Object, Object, Object> {


    public FindAvailableUser(int i2, Continuation continuation2) {
        super(i2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FindAvailableUser(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindAvailableUser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // First user slot that is missing (created on the spot) or never modified
        for (String str : UserRepository.userKeys) {
            User findUserByKey = UserRepository.findUserByKey(str);
            if (findUserByKey == null) {
                UserRepository.createUser(str);
                // The row is read back after saving so the caller gets the stored record. If all
                // six slots are modified, the loop ends and null is returned.
                return UserRepository.findUserByKey(str);
            } else if (findUserByKey.getLastModified() <= 0) {
                return findUserByKey;
            }
        }
        return null;
    }
}
