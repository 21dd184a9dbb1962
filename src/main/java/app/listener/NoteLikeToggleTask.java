/*
 * Coroutine body that flips the liked flag of the note at a given adapter position, stores it and
 * returns the save result. A like stamps the current time as the last liked time, and an unlike
 * resets it to 0, which puts the note last in LikedNotesLoader's order by that field.
 */
package app.listener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.adapter.NoteAdapter;
import com.lanvedor.web.dual.app.scanner.data.db.Note;
import kotlin.ResultKt;

public final class NoteLikeToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NoteAdapter adapter;
  public final int position;

  public NoteLikeToggleTask(NoteAdapter adapter, int position, Continuation completion) {
    super(2, completion);
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new NoteLikeToggleTask(adapter, position, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((NoteLikeToggleTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // position must be a valid index into adapter.notes, otherwise List.get throws.
    Note note = (Note) adapter.notes.get(position);
    note.setLiked(!note.isLiked());
    // Example: a note with liked false becomes true and gets the current millis; a second call
    // sets it back to false with time 0.
    if (note.isLiked()) {
      note.setLastLikedTime(System.currentTimeMillis());
    } else {
      note.setLastLikedTime(0L);
    }
    return note.save();
  }
}
