// Stand-in for an internal piece of Glide (its package-private pooled-key interface), used only by
// a merged case of bridge.AdConfig (Glide's grouped linked map) that the app's own code never
// constructs.
package recycle;

/** A key that goes back to its pool once the map no longer needs it. */
public interface PoolKey {
    void offer();
}
