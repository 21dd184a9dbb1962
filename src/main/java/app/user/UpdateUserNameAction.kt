package app.user

import com.lanvedor.web.dual.app.scanner.data.db.User
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the new name of a user and refreshes its row in the list.
 */
class UpdateUserNameAction(
    private val activity: UserListActivity,
    private val user: User,
    private val name: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveUserName(user, name)
    }
}
