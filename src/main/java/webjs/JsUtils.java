package webjs;

/** Builds the strings that the web page code hands around: joined parts and javascript: URLs. */
public final class JsUtils {

    private JsUtils() {
    }

    /** The parts joined in order; a null part reads "null". */
    public static String concat(Object... parts) {
        // No parts give an empty string.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A path from its parts, joined in order (the separators are parts of their own). */
    public static String joinPath(Object... parts) {
        return concat(parts);
    }

    /** The same join for a folder, a separator and a name. */
    public static String concatPath(Object... parts) {
        return concat(parts);
    }

    /** A URL that runs the script when loaded: the scheme ("javascript:") followed by the script. */
    public static String toJavascriptUrl(String scheme, String script) {
        // For example, "javascript:" and "f()" give "javascript:f()"; nothing is encoded.
        return concat(scheme, script);
    }
}
