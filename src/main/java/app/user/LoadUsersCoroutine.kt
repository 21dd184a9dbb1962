package app.user

import com.lanvedor.web.dual.app.scanner.data.db.User
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import kotlin.coroutines.Continuation

/**
 * Coroutine body the account list launches on the IO dispatcher: reads the stored accounts,
 * logged-in ones first, and hands a new list to the adapter on the main thread.
 */
class LoadUsersCoroutine(
    private val activity: UserListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val users = ArrayList<User>(LitePal.findAll(User::class.java))
        users.sortWith(SortComparator(0))
        @Suppress("UNCHECKED_CAST")
        val refresh = RefreshAdapterCoroutine(activity, users, null) as suspend CoroutineScope.() -> Any?
        withContext(Dispatchers.Main, refresh)
    }
}
