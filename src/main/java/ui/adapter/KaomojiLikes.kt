package ui.adapter

import app.web.fragment.LikeToggleTask
import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Flips the like of the kaomoji at [position] of the fragment's list (LikeToggleTask, on IO). */
suspend fun toggleLike(fragment: KaomojiFragment, position: Int) {
    // The task object is itself the suspend block. withContext runs it on the IO dispatcher and
    // suspends until it finishes.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, LikeToggleTask(fragment, position, null) as suspend CoroutineScope.() -> Any?)
}
