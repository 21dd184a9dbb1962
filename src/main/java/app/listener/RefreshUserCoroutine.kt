package app.listener

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshUserCoroutine(activity: MainActivity) {
    // Stores the refreshed user without notifying onUserChanged.
    activity.userInfo = activity.viewModel.loadUserInfo(activity.userInfo)
}
