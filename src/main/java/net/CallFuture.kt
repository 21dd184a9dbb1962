package net

import retrofit2.Call
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The future a call adapter hands back at once for an enqueued call: the callback resumes it with
 * the body or the failure, and cancelling it with interruption cancels the call.
 */
class CallFuture<T>(private val call: Call<T>) : CompletableFuture<T>(), Continuation<T> {
    /**
     * With an empty context there is no dispatcher: the future completes on whichever thread the
     * call's callback runs.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<T>) {
        result.fold({ complete(it) }, { completeExceptionally(it) })
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // Without interruption only the future is cancelled; the call keeps running, and its later
        // result no longer completes the future.
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
