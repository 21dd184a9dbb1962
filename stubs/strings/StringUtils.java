// Stands in for a piece of the Kotlin standard library (kotlin.text.StringsKt) that the code names
// strings.StringUtils; each member hands over to the real StringsKt.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {

    private StringUtils() {
    }

    /** Whether text ends with suffix, ignoring case when ignoreCase is true. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
