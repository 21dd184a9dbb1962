// Stand-in for an internal piece of Firebase components (the check on a provided value), which
// the build does not have. Used only by a merged case of app.dispatch.SwitchingCallback (kind 2)
// that the app's own code never constructs.
package X1;

public final class d {
    private d() {
    }

    public static void y(Object value) {
        if (value == null) {
            throw new NullPointerException("provided value is null");
        }
    }
}
