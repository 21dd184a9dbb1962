// Stand-in for an internal piece of the Pangle ad SDK's video proxy (a proxy task), which the
// build does not have; only a merged method that the app's own code never calls names it.
package f2;

public abstract class q {
    /** The key of the proxy task set that this task belongs to. */
    public abstract int g();
}
