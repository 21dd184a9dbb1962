package app.listener

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadUserInfoCoroutine(activity: MainActivity) {
    val originalUser = activity.userInfo
    originalUser.toString()
    // Loads the user on the calling context and then hands the result to onUserChanged.
    MainActivity.onUserChanged(activity, activity.viewModel.loadUserInfo(activity.userInfo))
}
