package app.listeners

import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CountryViewModel.searchCountries(query: String) {
  // The filter result must be non-null or this throws after the IO work finishes.
  searchResults.value = withContext(Dispatchers.IO) { CountryFilterCoroutine(query) }!!
}
