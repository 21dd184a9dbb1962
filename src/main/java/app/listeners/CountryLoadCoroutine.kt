package app.listeners

import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryViewModel
import countrydata.AppConfig
import countrydata.fetchCountries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Uses the cached country list when present, otherwise loads it in the background.
suspend fun CountryViewModel.loadCountries(activity: CountryActivity) {
  // A non-null cache skips the IO dispatch entirely; the fetch runs only when the cache is null.
  countries.value = AppConfig.cachedCountries ?: withContext(Dispatchers.IO) { fetchCountries(activity) }
}

/** The coroutine that CountryActivity launches to run [loadCountries]. */
class CountryLoadCoroutine(
    private val viewModel: CountryViewModel,
    private val activity: CountryActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCountries(activity)
}
