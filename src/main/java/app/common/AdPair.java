package app.common;

/**
 * The ad unit config of a shown ad (first) and the unit id it was loaded for (second), logged with
 * its click and show events.
 */
public class AdPair {
    /**
     * Typed as Object, so readers cast first and second to the config and unit id they expect.
     */
    public final Object first;
    public final Object second;

    public AdPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
