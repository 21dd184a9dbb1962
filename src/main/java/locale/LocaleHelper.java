package locale;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Holds the LocaleList call of API 24 and later apart from its callers, so that older devices
 * never load it.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The first, most preferred locale of the list. */
    public static Locale firstLocale(LocaleList locales) {
        // Index 0 is the top preference. An empty list gives null rather than throwing.
        return locales.get(0);
    }
}
