package countrydata

import android.content.Context
import app.resources2.CountryInfo
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** Where the loaded country list is kept between screens. */
object AppConfig {
    /** The list loaded before, or null while none is loaded. */
    @JvmStatic
    val cachedCountries: ArrayList<CountryInfo>?
        get() = synchronized(CountryInfo.entries) {
            // An empty list is reported as null, the same as never loaded.
            if (CountryInfo.entries.isEmpty()) null else CountryInfo.entries
        }
}

/**
 * Loads every region that has a calling code, named in the device language and in English and
 * sorted by the shown name, and keeps it in [CountryInfo.entries].
 */
fun fetchCountries(context: Context): ArrayList<CountryInfo> {
    val phoneUtil = PhoneNumberUtil.getInstance()
    val locale = context.resources.configuration.locale
    val list = ArrayList<CountryInfo>()
    for (region in phoneUtil.supportedRegions) {
        val code = phoneUtil.getCountryCodeForRegion(region)
        // Zero means the region has no calling code, so it is left out.
        if (code == 0) continue
        val country = Locale("", region)
        list.add(CountryInfo(region, country.getDisplayCountry(locale), country.getDisplayCountry(Locale.ENGLISH), code.toString()))
    }
    // Sorted by the device-language name, so the order follows the locale.
    list.sortBy { it.name }
    // The list is built outside the lock. Only the swap into the shared list holds it, so readers
    // never see it half filled.
    synchronized(CountryInfo.entries) {
        CountryInfo.entries.clear()
        CountryInfo.entries.addAll(list)
        // Callers get the shared list, not a copy.
        return CountryInfo.entries
    }
}
