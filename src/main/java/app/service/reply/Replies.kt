package app.service.reply

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException

import app.db.FindAvailableUser
import app.db.LoadUserInfo
import app.db.UserRepository
import app.listener.LoadUsersTask
import app.listener.MarkLoggedInTask
import app.listener.SaveUserInfoTask

import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.data.db.User

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/*
 * The main-process service's answers to the user requests of the web screens that run in other
 * processes. Each one does the database work of the request on the IO thread it is launched on and
 * sends the result to the requester's messenger; the "what" codes are those MainActivity's reply
 * handler reads.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun runTask(task: Any, scope: CoroutineScope): Any? =
    (task as suspend CoroutineScope.() -> Any?).invoke(scope)

/**
 * With a null messenger no reply is sent. If the requester has gone, the RemoteException is only
 * logged, so the caller still recycles its request.
 */
private fun sendReply(replyTo: Messenger?, what: Int, data: Bundle) {
    // A pooled Message; the receiver reads only what and data.
    val reply = Message.obtain(null, what)
    reply.data = data
    try {
        replyTo?.send(reply)
    } catch (e: RemoteException) {
        e.printStackTrace()
    }
}

/** Message 1: the user logged in; the stored user is marked and sent back (what 1). */
class UserLoginReply(
    private val info: Parcelable,
    private val request: Message,
    private val replyTo: Messenger?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userInfo = info as UserInfo
        // Marked before it is loaded, so the reply carries the logged-in state.
        runTask(MarkLoggedInTask(userInfo, null), scope)
        val loaded = runTask(LoadUserInfo(userInfo, null), scope) as UserInfo?
        sendReply(replyTo, 1, Bundle().apply { putParcelable("USERINFO", loaded) })
        // Recycled after the reply is sent; the request must not be read after this.
        request.recycle()
    }
}

/** Message 2: all stored users, for the user manager (what 2, "USER_LIST"). */
class ProcessMessageTask(
    private val request: Message,
    private val original: Message,
    private val replyTo: Messenger?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val users = runTask(LoadUsersTask(2, null), scope) as List<User>
        // Copied into an ArrayList because the bundle takes only that type; each User has to be
        // Parcelable.
        sendReply(replyTo, 2, Bundle().apply { putParcelableArrayList("USER_LIST", ArrayList(users)) })
        request.recycle()
    }
}

/** Message 4: a slot that no account uses yet, for adding an account (what 4, "NOT_LOGGED_IN_USER"). */
class NotLoggedInReply(
    private val request: Message,
    private val replyTo: Messenger?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result is sent as it is under the key.
        val user = runTask(FindAvailableUser(2, null), scope) as User?
        sendReply(replyTo, 4, Bundle().apply { putParcelable("NOT_LOGGED_IN_USER", user) })
        request.recycle()
    }
}

/** Message 8: the user's name or avatar changed; it is saved and sent back as stored (what 8). */
class UserInfoReply(
    private val info: Parcelable,
    private val request: Message,
    private val replyTo: Messenger?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userInfo = info as UserInfo
        // Saved before it is loaded, so the reply shows the stored values.
        runTask(SaveUserInfoTask(userInfo, null), scope)
        val loaded = runTask(LoadUserInfo(userInfo, null), scope) as UserInfo?
        sendReply(replyTo, 8, Bundle().apply { putParcelable("USERINFO", loaded) })
        request.recycle()
    }
}

/** Message 32: the user's web screen started; its boot time is stamped and the user sent back (what 8). */
class LastBootUpdateReply(
    private val info: Parcelable,
    private val request: Message,
    private val replyTo: Messenger?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userInfo = info as UserInfo
        // An unknown key skips the stamp, but a reply is still sent.
        UserRepository.findUserByKey(userInfo.key)?.let { user ->
            user.lastBootTime = System.currentTimeMillis()
            // Updated by id, so only that user's row changes.
            user.update(user.id)
        }
        // Replies with what 8, the code of a name or avatar change, so the requester handles both
        // the same way.
        val loaded = runTask(LoadUserInfo(userInfo, null), scope) as UserInfo?
        sendReply(replyTo, 8, Bundle().apply { putParcelable("USERINFO", loaded) })
        request.recycle()
    }
}
