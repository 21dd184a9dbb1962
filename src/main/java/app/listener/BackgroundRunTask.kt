package app.listener

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun MainActivity.backgroundRunTask() {
    // The boot-time update runs on IO, keeping disk work off the caller's thread.
    withContext(Dispatchers.IO, LastBootTimeUpdater(this, null) as suspend CoroutineScope.() -> Any?)
}
