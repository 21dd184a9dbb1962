/*
 * Coroutine body that writes the input field's text back into the note the notes screen is
 * editing, then stores it. Unlike NewNoteTask it updates activity.note instead of creating a note,
 * and it leaves the liked state as it is.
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

public final class NoteSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NotesActivity activity;

  public NoteSaveTask(NotesActivity activity, Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new NoteSaveTask(activity, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((NoteSaveTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    NotesActivity activity = this.activity;
    Note note = activity.note;
    // With no note being edited the body returns null instead of a save result, so callers can get
    // null, true or false.
    if (note == null) {
      return null;
    }
    note.setText(((ActivityNotesBinding) activity.getBinding()).etNote.getText().toString());
    // The modification time is refreshed on each save; LikedNotesLoader uses it as its second sort
    // key.
    note.setLastModified(System.currentTimeMillis());
    return note.save();
  }
}
