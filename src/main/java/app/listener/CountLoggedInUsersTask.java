/*
 * Coroutine body that counts the stored User rows flagged as logged in and, when more than one is
 * logged in, logs the count as a login_nums analytics event. It does this only when the check at
 * the start returns true; otherwise it completes with no effect. create makes a fresh instance for
 * each launch, and invoke runs it to completion without suspending.
 */
package app.listener;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.LitePal;

import app.db.UserRepository;
import analytics.AnalyticsTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CountLoggedInUsersTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Each launch gets its own instance; arity 2 matches the scope-plus-continuation call shape.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CountLoggedInUsersTask(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountLoggedInUsersTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs in a single step with no suspension point, so it never returns the suspended marker;
     * throwOnFailure rethrows a failed resume value first.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WhatsWebApplication context = WhatsWebApplication.instance;
        if (B1.c.j().h()) {
            List cachedUsers = UserRepository.cachedUsers;
            int count = 0;
            // Every User row is loaded into memory just to be counted, so the cost grows with the
            // number of stored accounts.
            List<User> users_count = LitePal.findAll(User.class);
            Intrinsics.checkNotNullExpressionValue(users_count, "findAll(...)");
            for (User user : (ArrayList<User>) CollectionsKt.toMutableList((Collection) users_count)) {
                if (user.getHasLoggedIn()) {
                    count++;
                }
            }
            // One logged-in account, or none, logs nothing; three logged-in users out of five logs
            // "3".
            if (count > 1) {
                AnalyticsTracker.logEvent("login_nums", String.valueOf(count));
            }
        }
        return Unit.INSTANCE;
    }

    public CountLoggedInUsersTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
