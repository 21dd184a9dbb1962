/*
 * Reloads the activity's user through recordLoader and reports the possibly null result to
 * MainActivity.onUserChanged. LoadUserInfoCoroutine wraps the call as a suspend lambda with the
 * activity captured, so it can be launched.
 */
package app.listener

import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.loadUserInfoCoroutine(activity: MainActivity) {
    val originalUser = activity.userInfo
    originalUser.toString()
    // activity.userInfo is read again here, so the value loaded is whatever the field holds at
    // this point.
    MainActivity.onUserChanged(activity, (recordLoader(activity.userInfo) as UserInfo?))
}

/** The coroutine that the activity-result handler launches to run [loadUserInfoCoroutine]. */
class LoadUserInfoCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadUserInfoCoroutine(activity)
}
