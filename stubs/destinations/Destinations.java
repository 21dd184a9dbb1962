// Stand-in for Firebase's data transport default destination (not served by any registry); used
// only by a merged case of bridge.AdConfig (the billing library's logger).
package destinations;

/** Where transported events go. */
public final class Destinations {
    public static final Destinations DEFAULT = new Destinations();

    private Destinations() {
    }
}
