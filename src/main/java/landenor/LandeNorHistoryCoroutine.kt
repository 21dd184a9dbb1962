package landenor

import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LandeNorHistoryCoroutine(activity: LandeNorHistoryActivity): Unit {
	withContext(Dispatchers.IO) { landeNorHistory() }.let {
		// Skipped if the binding is gone; a null history list throws instead of clearing the
		// adapter.
		if (activity.isBindingInitialized()) activity.adapter.apply {
			items = it!!
			notifyDataSetChanged()
		}
	}
}
