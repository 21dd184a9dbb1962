package config;

/** Switches of the export preview's debug features: loggingEnabled mirrors util.FeatureFlags. */
public final class FeatureFlags {

    /**
     * Copied once when the class loads, so later changes to util.FeatureFlags.enabled are not seen
     * here.
     */
    public static boolean loggingEnabled = util.FeatureFlags.enabled;

    private FeatureFlags() {
    }
}
