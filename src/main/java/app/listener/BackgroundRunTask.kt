/*
 * Runs LastBootTimeUpdater for a MainActivity on the IO dispatcher, and BackgroundRunTask wraps
 * that call as a coroutine body.
 */
package app.listener

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MainActivity.backgroundRunTask() {
    // withContext suspends until LastBootTimeUpdater finishes, so the caller resumes only after
    // it, and its result is dropped.
    withContext(Dispatchers.IO, LastBootTimeUpdater(this, null) as suspend CoroutineScope.() -> Any?)
}

/** The coroutine that MainActivity launches to run [backgroundRunTask]. */
class BackgroundRunTask(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.backgroundRunTask()
}
