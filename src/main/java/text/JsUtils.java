package text;

/**
 * String joining as the compiled string templates do it: a null part is written as "null".
 */
public final class JsUtils {
    private JsUtils() {
    }

    public static String concat(String first, Object second) {
        // A null on either side is written as "null", e.g. concat(null, 1) gives "null1".
        return first + second;
    }
}
