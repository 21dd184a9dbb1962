/*
 * Coroutine body that walks every stored user key and raises the entry counter of each logged-in
 * user, saving each change. It never suspends, so the loop runs to completion inside
 * invokeSuspend.
 */
package app.listener;

import app.db.UserRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.List;
import kotlin.ResultKt;

public final class EnterCountResetTask extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new EnterCountResetTask(2, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // create builds a fresh instance bound to the given completion, and the work runs on that
    // instance; the result of invokeSuspend is dropped and Unit is returned.
    EnterCountResetTask task = (EnterCountResetTask) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows the failure if the coroutine was resumed with a failed result.
    ResultKt.throwOnFailure(result);
    // Counts one more entry for every user that has logged in.
    for (String s : (List<String>) UserRepository.userKeys) {
      // Keys with no matching user give null and are skipped, and users who never logged in stay
      // unchanged; for the rest a count of 3 is saved as 4.
      User user = UserRepository.findUserByKey(s);
      if (user != null && user.getHasLoggedIn()) {
        user.setEnterCountSinceLoggingIn(user.getEnterCountSinceLoggingIn() + 1);
        user.save();
      }
    }
    return Unit.INSTANCE;
  }

  public EnterCountResetTask(int value, Continuation completion) {
    super(value, completion);
  }
}
