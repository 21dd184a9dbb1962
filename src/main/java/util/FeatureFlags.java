package util;

/** Switches of the app's debug features: enabled turns on DebugLogger's log lines (off in a release). */
public final class FeatureFlags {
    /**
     * Not final, so it can be switched while the app runs.
     */
    public static boolean enabled = false;

    private FeatureFlags() {
    }
}
