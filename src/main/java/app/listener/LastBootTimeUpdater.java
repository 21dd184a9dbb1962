/*
 * Coroutine body that stamps the current time as the last boot time of the user that MainActivity
 * is showing. It reads activity.userInfo when it runs, not when it is created, looks the user up
 * by key and writes the change back by id.
 */
package app.listener;

import app.db.UserRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.util.List;
import kotlin.ResultKt;

public final class LastBootTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainActivity activity;

  public LastBootTimeUpdater(MainActivity activity, Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new LastBootTimeUpdater(activity, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    LastBootTimeUpdater updater = (LastBootTimeUpdater) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    updater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    UserInfo userInfo = activity.userInfo;
    Unit unit = Unit.INSTANCE;
    // With no current user there is nothing to stamp, so it finishes with Unit.
    if (userInfo == null) {
      return unit;
    }
    List userKeys = UserRepository.userKeys;
    User user = UserRepository.findUserByKey(userInfo.getKey());
    // A key with no stored user is ignored; otherwise the millisecond timestamp is written through
    // update with the user's own id.
    if (user != null) {
      user.setLastBootTime(System.currentTimeMillis());
      user.update(user.getId());
    }
    return unit;
  }
}
