/*
 * Runs a country search off the main thread and stores the result in the view model's
 * searchResults, with the coroutine class only passing its query to searchCountries.
 */
package app.listeners

import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CountryViewModel.searchCountries(query: String) {
  // The filter runs on the IO dispatcher; a null result throws, and any result that is not an
  // ArrayList fails the cast.
  searchResults.value = withContext(Dispatchers.IO, CountryFilterCoroutine(this, query, null) as suspend CoroutineScope.() -> Any?)!! as ArrayList<*>
}

/** The coroutine that the search box launches to run [searchCountries]. */
class CountrySearchCoroutine(
    private val viewModel: CountryViewModel,
    private val query: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchCountries(query)
}
