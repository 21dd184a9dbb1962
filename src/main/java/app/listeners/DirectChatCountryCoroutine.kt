/*
 * Picks a default direct chat country from the cached list, or a freshly fetched one, by matching
 * country codes against the device locale.
 */
package app.listeners

import android.os.Build
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel
import countrydata.AppConfig
import countrydata.fetchCountries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleHelper

// Preselects the country matching the device locale unless one is already selected.
suspend fun selectDirectChatCountry(activity: DirectChatActivity, model: DirectChatViewModel): Unit {
	// The fetch runs only when the cache is null.
	val list = AppConfig.cachedCountries ?: withContext(Dispatchers.IO) { fetchCountries(activity) }
	// A country that is already selected is kept; a null list or no match leaves the selection
	// null.
	model.selectedCountry.value = model.selectedCountry.value ?: list?.firstOrNull {
		// API 24 brought a locale list, so newer devices match its first entry and older ones use
		// the single configuration locale.
		if (Build.VERSION.SDK_INT >= 24) it.countryCode == LocaleHelper.firstLocale(activity.resources.configuration.locales).country
		else it.countryCode == activity.resources.configuration.locale.country
	}
}
