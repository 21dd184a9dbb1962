package ads.runtime;

import F9.DefaultConstructorMarker;

public final class Utils {
    /**
     * The marker overload only forwards to the private constructor. The class holds no state.
     */
    public Utils(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private Utils() {
    }
}
