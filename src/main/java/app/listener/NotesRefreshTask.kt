/*
 * Saves the note being edited, or creates a new one when none is set, on the IO dispatcher, then
 * switches the screen back to the list and reloads it.
 */
package app.listener

import android.view.View
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation

suspend fun NotesActivity.notesRefreshTask() {
    if (note == null) {
        withContext(Dispatchers.IO, NewNoteTask(this, null) as suspend CoroutineScope.() -> Any?)
    } else {
        withContext(Dispatchers.IO, NoteSaveTask(this, null) as suspend CoroutineScope.() -> Any?)
        // Clearing note means the next call takes the new-note path.
        note = null
    }

    if (isBindingInitialized()) {
        binding.inputGroup.visibility = View.GONE
        binding.emptyGroup.visibility = View.GONE
        binding.listGroup.visibility = View.VISIBLE
        binding.noteInput.setText("")
        // The reload runs as a separate coroutine, so this function returns without waiting for
        // it.
        lifecycleScope.launch(Dispatchers.Main) { notesListUpdater() }
    }
}

/** The coroutine that the notes screen launches to run [notesRefreshTask]. */
class NotesRefreshTask(private val activity: NotesActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.notesRefreshTask()
}
