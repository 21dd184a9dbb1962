// Stand-in for an internal piece of Firebase's datatransport runtime (a payload encoding, by name),
// which the build does not have. Used only by merged cases of app.media.StoreTask that the app's
// own code never constructs.
package w3;

public class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
