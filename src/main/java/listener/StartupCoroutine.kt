package listener

import app.listener.loadUserDisplayCoroutine
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine that MainActivity launches at start in the main process to run [loadUserDisplayCoroutine]. */
class StartupCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the launching scope to loadUserDisplayCoroutine as its receiver, together with the
     * activity captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.loadUserDisplayCoroutine(activity)
}
