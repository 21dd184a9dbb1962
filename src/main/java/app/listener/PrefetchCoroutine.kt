/*
 * Runs CountLoggedInUsersTask on the IO dispatcher, suspending until it finishes, and discards its
 * result.
 */
package app.listener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.prefetchCoroutine() {
    withContext(Dispatchers.IO, CountLoggedInUsersTask(2, null) as suspend CoroutineScope.() -> Any?)
}
