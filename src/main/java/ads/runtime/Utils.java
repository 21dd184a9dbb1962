/*
 * Holds no state or methods; its public constructor just delegates to the private one.
 */
package ads.runtime;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Utils {
    public Utils(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private Utils() {
    }
}
