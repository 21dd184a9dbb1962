package app.listener

import app.db.UserRepository
import app.db.LoadLastBootUser
import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.fetchUserInfoCoroutine(
    activity: MainActivity,
    resultFlag: Ref.BooleanRef,
) {
    val userKeys = UserRepository.userKeys
    // Loaded on the IO dispatcher so the storage read stays off the main thread.
    // No user has booted yet on a first start: there is no one to switch to.
    val lastLoggedInUser = withContext(Dispatchers.IO, LoadLastBootUser(2, null) as suspend CoroutineScope.() -> UserInfo?) ?: return
    lastLoggedInUser.toString()
    // For any last-boot user other than "User1", that user's screen is opened and resultFlag tells
    // the caller navigation happened.
    if (lastLoggedInUser.key != "User1") {
        MainActivity.switchToUser(activity, lastLoggedInUser)
        resultFlag.element = true
    }
}

/** The coroutine that MainActivity launches to run [fetchUserInfoCoroutine]. */
class FetchUserInfoCoroutine(
    private val activity: MainActivity,
    private val resultFlag: Ref.BooleanRef,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.fetchUserInfoCoroutine(activity, resultFlag)
}
