package app.web.fragment

import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine body the kaomoji page launches: builds the group's like list off the main thread and
 * then shows it.
 */
class LoadKaomojiCoroutine(
    private val fragment: KaomojiFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val group = fragment.group ?: return
        @Suppress("UNCHECKED_CAST")
        val loader = KaomojiLikeLoader(group.itemIds, fragment, group.index, null) as suspend CoroutineScope.() -> Any?
        val items = withContext(Dispatchers.IO, loader) as List<*>
        fragment.adapter.items = items
        fragment.adapter.notifyDataSetChanged()
    }
}
