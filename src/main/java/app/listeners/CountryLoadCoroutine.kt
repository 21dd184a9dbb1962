package app.listeners

import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryViewModel
import countrydata.AppConfig
import countrydata.fetchCountries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Uses the cached country list when present, otherwise loads it in the background.
suspend fun CountryViewModel.loadCountries(activity: CountryActivity) {
  // A non-null cache skips the IO dispatch entirely; the fetch runs only when the cache is null.
  countries.value = AppConfig.cachedCountries ?: withContext(Dispatchers.IO) { fetchCountries(activity) }
}
