package app.billing6;

/** The app-wide initializer that the start sets up with the billing; keeps the first-launch keys. */
public final class AppInitializer {
    /** Preference key: whether the second-day launch was logged. */
    public static final String firstLaunchKey = "first_launch_logged";
    /** Preference key: the date of the first launch. */
    public static final String dateKey = "first_launch_date";

    public static AppInitializer instance;

    /** The initializer, made now if the start has not made it yet. */
    public static synchronized AppInitializer init() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }
}
