/*
 * LocaleSource backed by the JVM defaults. It returns the default locale's language code and the
 * default time zone's ID, and each value is checked so that a null throws instead of being
 * returned.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.TimeZone;

public final class DeviceLocale implements LocaleSource {

    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNull(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNull(id, "getDefault().id");
        return id;
    }
}
