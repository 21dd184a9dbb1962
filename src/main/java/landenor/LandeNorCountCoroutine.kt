package landenor

import android.view.View
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LandeNorCountCoroutine(activity: LandeNorActivity): Unit {
	withContext(Dispatchers.IO) { landeNorCount() }.let {
		// The count arrives after a suspension, so the binding may not exist yet; a zero count
		// never hides the view.
		if (activity.isBindingInitialized() && it > 0) activity.getBinding().historyView.visibility = View.VISIBLE
	}
}
