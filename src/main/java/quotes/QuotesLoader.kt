/*
 * Loads quotes for QuotesDetailsActivity on the IO dispatcher, then hands them to the activity's
 * adapter after returning to the caller's dispatcher.
 */
package quotes

import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuotesLoader(private val activity: QuotesDetailsActivity) {
    suspend fun run() {
        val list = withContext(Dispatchers.IO) {
            loadQuotes(activity)
        }
        activity.apply {
            // If the binding is not set up yet, the loaded list is dropped and the adapter keeps
            // its old contents.
            if (isBindingInitialized()) {
                quotesAdapter.apply {
                    submitList(list)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
