// Stands in for pieces of the Kotlin standard library (kotlin.jvm.internal.Intrinsics' string plus
// and kotlin.text.StringsKt.contains) that the code names text.StringUtils; each member hands over
// to the real one.
package text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringUtils {

    private StringUtils() {
    }

    /** first + second, where a null first reads "null" (Kotlin's String? plus). */
    public static String concat(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** Whether text contains part, ignoring case when ignoreCase is true. */
    public static boolean constContains(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
