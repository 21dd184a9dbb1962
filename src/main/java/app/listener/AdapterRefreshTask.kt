/*
 * Runs NoteLikeToggleTask for one adapter position on the IO dispatcher, then refreshes the whole
 * list in the caller's context.
 */
package app.listener

import com.lanvedor.web.dual.app.scanner.adapter.NoteAdapter
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun NotesActivity.adapterRefreshTask(adapter: NoteAdapter, position: Int) {
    withContext(Dispatchers.IO, NoteLikeToggleTask(adapter, position, null) as suspend CoroutineScope.() -> Any?)
    // Skipped when the binding is not yet initialized.
    if (isBindingInitialized()) {
        adapter.notifyDataSetChanged()
    }
}
