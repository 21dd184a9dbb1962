/*
 * Runs LoadUserInfo for a possibly null UserInfo on the IO dispatcher and returns its result
 * untyped, and RecordLoader wraps the same call as a coroutine body.
 */
package app.listener

import app.db.LoadUserInfo
import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Callers cast the Any? result themselves, as userInfoLoader does.
 */
suspend fun recordLoader(user: UserInfo?) =
    withContext(Dispatchers.IO, LoadUserInfo(user, null) as suspend CoroutineScope.() -> Any?)

/** The coroutine body that MainViewModel runs to get [recordLoader]'s result. */
class RecordLoader(private val user: UserInfo?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = recordLoader(user)
}
