// Stand-in for an internal piece of Firebase Installations (an auth token result), which the
// build does not have. Used only by a merged case of app.media.StoreTask that the app's own code
// never constructs.
package N5;

public class a_2 {
    /** The auth token. */
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
