// Stand-in for an internal piece of Firebase's datatransport runtime (the priority to number
// mapping stored in transport_contexts), which the build does not have. Used only by merged cases
// of app.media.StoreTask that the app's own code never constructs.
package J3;

public final class a_2 {
    /** The number stored for the priority: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
    public static int a(w3.c priority) {
        return priority.ordinal();
    }
}
