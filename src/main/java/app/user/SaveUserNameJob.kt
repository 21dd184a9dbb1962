package app.user

import com.lanvedor.web.dual.app.scanner.data.db.User
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserListActivity.saveUserName(user: User, name: String) {
    withContext(Dispatchers.IO) {
        updateUserName(user, name)
    }

    // Runs only after the IO write finishes; payload 1 marks a partial change.
    adapter.notifyItemChanged(adapter.data.indexOf(user), 1)
}
