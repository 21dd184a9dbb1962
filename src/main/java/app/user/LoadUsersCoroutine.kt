package app.user

import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body the account list launches on the IO dispatcher: makes sure every account slot is
 * stored, then lists them through [reloadUserList].
 */
class LoadUsersCoroutine(
    private val activity: UserListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.reloadUserList()
}
