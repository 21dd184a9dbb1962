package telemetry;

import tracking.EventTracker;

/**
 * Holds the one activity lifecycle tracker that the application registers.
 */
public final class Telemetry {
    /**
     * Null until the application registers its tracker, so readers must handle null.
     */
    public static EventTracker tracker;

    private Telemetry() {
    }
}
