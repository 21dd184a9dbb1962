/*
 * Loads history on the IO dispatcher and gives it to the activity's adapter, which then redraws
 * the whole list.
 */
package landenor

import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorHistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LandeNorHistoryCoroutine(private val activity: LandeNorHistoryActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		withContext(Dispatchers.IO) { landeNorHistory() }.let {
			if (activity.isBindingInitialized()) activity.adapter.apply {
				// A null history throws here, while an unset binding skips the update entirely.
				items = it!!
				notifyDataSetChanged()
			}
		}
	}
}
