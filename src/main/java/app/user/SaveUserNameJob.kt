/*
 * Runs SaveUserNameCoroutine for the user and name on the IO dispatcher, then, back in the
 * caller's context, asks the adapter to redraw that user's row with payload 1.
 */
package app.user

import com.lanvedor.web.dual.app.scanner.data.db.User
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserListActivity.saveUserName(user: User, name: String) {
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, SaveUserNameCoroutine(user, name, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any)

    userAdapter.notifyItemChanged(userAdapter.data.indexOf(user), 1)
}
