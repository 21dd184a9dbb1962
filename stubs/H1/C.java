// Stand-in for an internal piece of Glide (its package-private locked resource wrapper, which a
// pool creates empty), used only by a merged case of app.ads2.AdsHelper (pool factory case 4).
package H1;

/** An empty wrapper that a pooled resource is later locked into. */
public final class C {
}
