package quotes

import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body the quotes screen launches: loads the group's quotes and shows them.
 */
class LoadQuotesTask(
    private val activity: QuotesDetailsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope parameter is not read; all the work goes through QuotesLoader.
        QuotesLoader(activity).run()
    }
}
