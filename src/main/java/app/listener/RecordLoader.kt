package app.listener

import app.db.LoadUserInfo
import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's record on IO; suspends until LoadUserInfo returns.
 */
suspend fun recordLoader(user: UserInfo) =
    withContext(Dispatchers.IO, LoadUserInfo(user, null) as suspend CoroutineScope.() -> Any?)
