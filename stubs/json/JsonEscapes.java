// Stand-in for an internal piece of the Moshi JSON library (its writer's private escape table),
// which the build does not have; used only by a merged case (bridge.AdConfig.quoteAll, Moshi's
// option-name quoting) that the app's own code never constructs.
package json;

/** How each ASCII character is written inside a JSON string: null when it is copied as-is. */
public final class JsonEscapes {
    public static final String[] REPLACEMENTS = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            REPLACEMENTS[i] = String.format("\\u%04x", i);
        }
        REPLACEMENTS['"'] = "\\\"";
        REPLACEMENTS['\\'] = "\\\\";
        REPLACEMENTS['\t'] = "\\t";
        REPLACEMENTS['\b'] = "\\b";
        REPLACEMENTS['\n'] = "\\n";
        REPLACEMENTS['\r'] = "\\r";
        REPLACEMENTS['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
