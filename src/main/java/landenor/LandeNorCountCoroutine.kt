/*
 * Counts entries on the IO dispatcher and shows the activity's third tool icon when the count is
 * positive.
 */
package landenor

import android.view.View
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LandeNorCountCoroutine(private val activity: LandeNorActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		withContext(Dispatchers.IO) { landeNorCount() }.let {
			// Skipped if the binding is not yet set; a zero count leaves visibility as it was and
			// never hides the icon.
			if (activity.isBindingInitialized() && it > 0) activity.getBinding().thirdToolIcon.visibility = View.VISIBLE
		}
	}
}
