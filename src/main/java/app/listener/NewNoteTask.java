/*
 * Coroutine body that builds a new Note from the text in the notes screen's input field and stores
 * it. The note starts unliked, with the current time as its modification time, and the task's
 * result is what note.save() returns.
 */
package app.listener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.data.db.Note;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityNotesBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity;
import kotlin.ResultKt;

public final class NewNoteTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NotesActivity activity;

  public NewNoteTask(NotesActivity activity, Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new NewNoteTask(activity, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((NewNoteTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Note note = new Note();
    String tag = NotesActivity.TAG;
    // Reads the field's text at the moment the body runs, not when the task is created; an empty
    // field gives a note with empty text.
    note.setText(((ActivityNotesBinding) activity.getBinding()).etNote.getText().toString());
    note.setLiked(false);
    note.setLastModified(System.currentTimeMillis());
    // LitePal's save returns a boolean, so the coroutine's result is true or false.
    return note.save();
  }
}
