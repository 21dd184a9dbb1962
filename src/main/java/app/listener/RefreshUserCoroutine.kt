/*
 * Replaces the activity's userInfo with what recordLoader returns for it. RefreshUserCoroutine
 * wraps the call so it can be launched.
 */
package app.listener

import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.refreshUserCoroutine(activity: MainActivity) {
    // A null result is stored as is and overwrites the previous user.
    activity.userInfo = (recordLoader(activity.userInfo) as UserInfo?)
}

/** The coroutine that MainActivity launches to run [refreshUserCoroutine]. */
class RefreshUserCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.refreshUserCoroutine(activity)
}
