/*
 * Runs MarkLoggedInTask for the activity's current userInfo on the IO dispatcher, then reloads the
 * record and passes it to MainActivity.onUserChanged.
 */
package app.listener

import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MainActivity.userInfoLoader() {
    // Read before the IO work starts.
    val currentInfo = userInfo
    withContext(Dispatchers.IO, MarkLoggedInTask(currentInfo, null) as suspend CoroutineScope.() -> Any?)
    // userInfo is read again here, after MarkLoggedInTask has finished, rather than using the
    // captured value.
    MainActivity.onUserChanged(this, (recordLoader(userInfo) as UserInfo?))
}

/** The coroutine that MainActivity launches to run [userInfoLoader]. */
class UserInfoLoader(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.userInfoLoader()
}
