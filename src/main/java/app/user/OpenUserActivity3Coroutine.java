/*
 * The coroutine body opens UserActivity3 for one selected user. It wraps the captured User into a
 * UserInfo, using the list activity as context. It then passes that UserInfo and the UserActivity3
 * class to UserListActivity.launchUserActivity. It never suspends and always returns Unit when it
 * completes.
 */
package app.user;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity3;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenUserActivity3Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Both values come from construction and stay fixed for this coroutine instance.
     */
    public final UserListActivity activity;
    public final User user;

    public OpenUserActivity3Coroutine(UserListActivity userListActivity, User user, Continuation<Object> continuation) {
        super(2, continuation);
        this.activity = userListActivity;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // A new instance is made per launch, carrying the same activity and user.
        return new OpenUserActivity3Coroutine(this.activity, this.user, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenUserActivity3Coroutine) create((CoroutineScope) obj, (Continuation<?>) ((Continuation) obj2))).invokeSuspend((Unit) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any screen is launched.
        ResultKt.throwOnFailure(obj);
        UserListActivity userListActivity = this.activity;
        // Only the class literal differs from the sibling coroutines; change it to retarget the
        // screen.
        UserListActivity.launchUserActivity(userListActivity, UserActivity3.class, UserInfo.CREATOR.wrapUserInfo(userListActivity, this.user));
        return Unit.INSTANCE;
    }
}
