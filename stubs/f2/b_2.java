// Stand-in for an internal piece of the Pangle ad SDK's video proxy (its debug switch), which the
// build does not have; only a merged method that the app's own code never calls names it.
package f2;

public final class b_2 {
    public static boolean c_3;

    private b_2() {
    }
}
