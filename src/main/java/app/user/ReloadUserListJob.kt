package app.user

import app.db.UserRepository
import app.sort.SortById
import com.lanvedor.web.dual.app.scanner.data.db.User
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.util.Objects

suspend fun UserListActivity.reloadUserList() {
    withContext(Dispatchers.IO) {
        // Finishes before the user table is read below.
        ensureListed()
    }

    withContext(Dispatchers.IO) {
        // 全部的用户
        val keys = UserRepository.userKeys
        val list = LitePal.findAll(User::class.java)

        list.size

        val array = list.toMutableList()
        var userInfo: User? = null
        // 移除没有有效UserKey的
        val iterator = array.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            var hasKey = false
            for (userKey in keys) {
                if (info.key == userKey) {
                    hasKey = true
                    break
                }
            }
            // "User1" is dropped whether or not its key is valid and is pinned to index 0 later;
            // if several rows share that key, only the last one is kept.
            if (info.key == "User1") {
                // user1 移除并记住它.
                // Remove this USER1 and remember it.

                iterator.remove()
                userInfo = info
            } else if (!hasKey) {
                // 不存在有效的user key时，移除该项.
                // Remove the user info item if contains no valid user key.

                iterator.remove()
            }
        }

        Objects.toString(userInfo)
        array.remove(userInfo)
        array.size

        // sortedWith is stable, so the result is ordered by name, with equal names left in id
        // order.
        val sortedArray = array.sortedWith(SortById()).toMutableList()
            .sortedWith(SortByName()).toMutableList()

        if (userInfo != null) {
            sortedArray.add(0, userInfo)
        }

        array.size
        sortedArray.size
        sortedArray.toString()

        // The adapter is refreshed on Main.
        withContext(Dispatchers.Main) {
            refreshAdapter(sortedArray, this@reloadUserList)
        }
    }
}

/** Makes sure a stored user exists for every key (EnsureListedCoroutine's body). */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.ensureListed() {
    (EnsureListedCoroutine(2, null) as suspend CoroutineScope.() -> Any?).invoke(this)
}

/** Puts the list into the account list's adapter and redraws it (RefreshAdapterCoroutine's body). */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.refreshAdapter(list: List<User>, activity: UserListActivity) {
    (RefreshAdapterCoroutine(activity, ArrayList(list), null) as suspend CoroutineScope.() -> Any?).invoke(this)
}
