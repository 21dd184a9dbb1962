/*
 * Coroutine body that refreshes the stored avatar for the given UserInfo and then marks the
 * matching user as logged in with a fresh modification time. invoke answers Boolean.TRUE whatever
 * the body did.
 */
package app.listener;

import app.db.UserRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.List;
import kotlin.ResultKt;

public final class MarkLoggedInTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final UserInfo info;

  public MarkLoggedInTask(UserInfo info, Continuation completion) {
    super(2, completion);
    this.info = info;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new MarkLoggedInTask(info, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ((MarkLoggedInTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    return Boolean.TRUE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    List userKeys = UserRepository.userKeys;
    UserInfo info = this.info;
    // A null info throws here, before any repository call.
    Intrinsics.checkNotNull(info);
    // The avatar update runs before the lookup, so it happens even when no user matches the key.
    UserRepository.updateUserAvatar(info);
    User user = UserRepository.findUserByKey(info.getKey());
    // Both fields go out in one update keyed by the user's id; when no user matches, nothing is
    // changed and the result is still TRUE.
    if (user != null) {
      user.setLastModified(System.currentTimeMillis());
      user.setHasLoggedIn(true);
      user.update(user.getId());
    }
    return Boolean.TRUE;
  }
}
