/*
 * Saves a user record on the IO dispatcher, then gets a record from recordLoader and hands it to
 * MainActivity.onUserChanged. The class is itself a suspend function of CoroutineScope, so it can
 * be passed straight to a coroutine builder, and invoke only calls update.
 */
package app.listener

import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UserInfoUpdater(
    private val activity: MainActivity,
    private val userInfo: UserInfo
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form that a launch from Java hands its continuation to. */
    constructor(activity: MainActivity, userInfo: UserInfo, completion: Continuation<*>?) : this(activity, userInfo)

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        // withContext suspends until the save block finishes, so recordLoader runs only after it,
        // back on the caller's dispatcher.
        withContext(Dispatchers.IO, SaveUserInfoTask(userInfo, null) as suspend CoroutineScope.() -> Any?)

        // The result is cast to a nullable UserInfo, so a null result reaches onUserChanged
        // unchanged.
        val loadedInfo = (recordLoader(userInfo) as UserInfo?)
        MainActivity.onUserChanged(activity, loadedInfo)
    }
}
