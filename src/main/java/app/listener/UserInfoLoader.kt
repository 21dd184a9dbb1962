package app.listener

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.userInfoLoader() {
    // The current userInfo is captured before switching threads, so IO marks that user.
    val currentInfo = userInfo
    withContext(Dispatchers.IO) { markLoggedInTask(currentInfo) }
    // This re-reads userInfo after the IO step.
    onUserChanged(viewModel.loadUserInfo(userInfo))
}
