/*
 * Coroutine body that loads every stored Note through LitePal and returns that list, ordered by
 * last liked time and then by last modified time, both newest first.
 */
package app.listener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.data.db.Note;

import org.litepal.LitePal;
import kotlin.ResultKt;

public final class LikedNotesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new LikedNotesLoader(2, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((LikedNotesLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // NoteLikeToggleTask writes 0 when a like is cleared, so those notes sort after any note with
    // a later like time; ties are broken by lastModified.
    return LitePal.order("lastLikedTime desc, lastModified desc").find(Note.class);
  }

  public LikedNotesLoader(int value, Continuation completion) {
    super(value, completion);
  }
}
