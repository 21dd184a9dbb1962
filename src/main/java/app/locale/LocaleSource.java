package app.locale;

/**
 * Where the device's language and time zone are read from (DeviceLocale reads the JVM defaults).
 */
public interface LocaleSource {
    String getLanguage();

    /**
     * A java.util.TimeZone id, such as "Europe/Paris".
     */
    String getTimeZoneId();
}
