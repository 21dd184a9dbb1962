package app.utils;

/**
 * Small string helpers.
 */
public final class JsUtils {
    private JsUtils() {
    }

    /** first, separator and second joined, e.g. ("en", "_", "US") gives "en_US". */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
