// Stand-in for an internal piece of Firebase (FirebaseApp: its name and persistence key), which
// the build does not have. Used only by a merged case of app.media.StoreTask (then(Object)) that
// the app's own code never constructs.
package p5;

public class f_2 {
    /** The app's name; the default app is "[DEFAULT]". */
    public final String b;
    public final String appId;

    public f_2(String b, String appId) {
        this.b = b;
        this.appId = appId;
    }

    /** Checks the app is usable; this stand-in is never deleted. */
    public void a() {
    }

    /** The key that the app's stored values are kept under. */
    public String f() {
        // Both parts are joined as they are here; FirebaseApp Base64-encodes each part first.
        return b + "+" + appId;
    }
}
