package directchat

import app.listeners.selectDirectChatCountry
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start job of DirectChatActivity: preselects the country of the device locale (see
 * selectDirectChatCountry) unless one is already selected.
 */
class DirectChatLaunchTask(
    private val activity: DirectChatActivity,
    private val model: DirectChatViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * Everything happens in selectDirectChatCountry, which checks whether a country is already
     * selected.
     */
    override suspend fun invoke(scope: CoroutineScope) = selectDirectChatCountry(activity, model)
}
