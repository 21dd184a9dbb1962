package app.listener

import com.lanvedor.web.dual.app.scanner.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits three seconds without blocking the thread, then calls openNextPage. Cancelling the scope
 * during the wait skips the call.
 */
suspend fun CoroutineScope.splashDelayCoroutine(activity: SplashActivity) {
    delay(3000)
    SplashActivity.openNextPage(activity)
}
