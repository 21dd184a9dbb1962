package ads.runtime;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion of LogLevel. It holds no state; the marker argument is ignored.
 */
public final class LogLevelCompanion {
    private LogLevelCompanion() {
    }

    /**
     * Kotlin's synthetic constructor form; it delegates to the private one.
     */
    public LogLevelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
