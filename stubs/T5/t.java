// Stand-in for an internal piece of Firebase Cloud Messaging (a stored token), which the build does
// not have. Used only by a merged case of app.media.StoreTask (then(Object)) that the app's own
// code never constructs.
package T5;

public class t {
    /** Read to load the class before a token is written; no token carries it. */
    public static final int e = 0;

    /** The token. */
    public final String a;

    public t(String a) {
        this.a = a;
    }
}
