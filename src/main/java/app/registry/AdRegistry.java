package app.registry;

/**
 * The registry of the app's ads; the update prompt checks it is set up before asking whether a
 * full-screen ad is showing.
 */
public final class AdRegistry {
    /**
     * The single registry, made when the class loads.
     */
    public static final AdRegistry instance = new AdRegistry();

    private AdRegistry() {
    }
}
