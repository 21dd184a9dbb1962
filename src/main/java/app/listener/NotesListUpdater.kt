package app.listener

import android.view.View
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lanvedor.web.dual.app.scanner.data.db.Note
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun NotesActivity.notesListUpdater() {
    val likedNotes = withContext(Dispatchers.IO, LikedNotesLoader(2, null) as suspend CoroutineScope.() -> List<Note>)

    // The activity may have lost its binding during the IO load, so the update is abandoned.
    if (!isBindingInitialized()) {
        return
    }
    // An empty list shows the empty group; otherwise the list shows and the adapter gets the new list.
    if (likedNotes.isEmpty()) {
        binding.emptyGroup.visibility = View.VISIBLE
        binding.inputGroup.visibility = View.GONE
        binding.listGroup.visibility = View.GONE
    } else {
        binding.emptyGroup.visibility = View.GONE
        binding.inputGroup.visibility = View.GONE
        binding.listGroup.visibility = View.VISIBLE
        adapter.notes = likedNotes
        // The whole list is replaced, so a full data-set change is signalled.
        adapter.notifyDataSetChanged()
    }
}

/** The coroutine that NotesActivity launches to run [notesListUpdater]. */
class NotesListUpdater(private val activity: NotesActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.notesListUpdater()
}
