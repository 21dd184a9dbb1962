/*
 * Shows the user manager: outside the main process it asks the service over a Messenger, and
 * inside it loads the users on the IO dispatcher and shows them directly.
 */
package app.listener

import android.os.Message
import android.os.RemoteException
import app.dispatch2.ColorUtils
import com.lanvedor.web.dual.app.scanner.data.db.User
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MainActivity.messengerSyncTask() {
    if (!ColorUtils.getAppInstance().isMainProcess()) {
        // With no service messenger bound, nothing is sent and the call ends silently.
        serviceMessenger?.let {
            val message = Message().apply {
                what = 2
                // replyTo lets the service answer through replyMessenger instead of returning
                // here.
                replyTo = replyMessenger
            }
            try {
                it.send(message)
            } catch (e: RemoteException) {
                // A failed send is only logged, and no user list is shown.
                e.printStackTrace()
            }
        }
    } else {
        val users = withContext(Dispatchers.IO, LoadUsersTask(2, null) as suspend CoroutineScope.() -> List<User>)
        MainActivity.showUserManager(this, users)
    }
}

/** The coroutine that the user-manager button launches to run [messengerSyncTask]. */
class MessengerSyncTask(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.messengerSyncTask()
}
