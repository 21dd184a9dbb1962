package app.listener

import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class UserInfoUpdater(
    private val activity: MainActivity,
    private val userInfo: UserInfo
) {
    suspend fun update() {
        // The save runs on the IO dispatcher and completes before the reload below, so the reload
        // sees the saved data.
        withContext(Dispatchers.IO, SaveUserInfoTask(userInfo, null) as suspend CoroutineScope.() -> Any?)

        val loadedInfo = (recordLoader(userInfo) as UserInfo?)
        // The activity receives the reloaded info, not the instance passed in.
        MainActivity.onUserChanged(activity, loadedInfo)
    }
}
