/*
 * Passes the activity's current userInfo through recordLoader and hands the result to
 * MainActivity.onUserChanged.
 */
package app.listener

import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadUserDisplayCoroutine(activity: MainActivity) {
    activity.userInfo.let {
        MainActivity.onUserChanged(activity, (recordLoader(it) as UserInfo?))
    }
}
