/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package ads

import kotlinx.coroutines.delay

suspend fun delayTask() {
    delay(1000)
}
