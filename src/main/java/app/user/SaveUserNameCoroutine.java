/*
 * The coroutine body renames one User and persists it. It sets the captured name on the captured
 * User, then calls save. It returns save's result as the coroutine's result. It never suspends.
 */
package app.user;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.List;

import app.db.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveUserNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The same User object is mutated in place, so other holders of this reference see the new
     * name even before save runs.
     */
    public final User user;
    public final String name;

    public SaveUserNameCoroutine(User user, String str, Continuation<Object> continuation) {
        super(2, continuation);
        this.user = user;
        this.name = str;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Each launch copies the same user and name into a new instance.
        return new SaveUserNameCoroutine(this.user, this.name, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUserNameCoroutine) create((CoroutineScope) obj, (Continuation<?>) ((Continuation) obj2))).invokeSuspend((Unit) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The name is set before save, so the stored record carries the new name. Reversing the
        // steps would persist the old one.
        this.user.setUserName(this.name);
        List userKeys = UserRepository.userKeys;
        // The return value of save is passed through unchanged instead of being replaced by Unit.
        return this.user.save();
    }
}
