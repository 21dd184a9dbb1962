package app.locale;

import runtime.NullChecks;

import java.util.Locale;
import java.util.TimeZone;

public final class DeviceLocale implements LocaleSource {

    /**
     * Neither value is expected to be null; a null one fails at the check instead of reaching
     * callers.
     */
    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        NullChecks.checkNotNullValue(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        NullChecks.checkNotNullValue(id, "getDefault().id");
        return id;
    }
}
