// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (one tracked ad event of its presenter), which the build does not
// have. Used only by the SDK's own classes in ads.runtime and app.ads.support, which the app's own
// code never constructs.
package tracking;

public final class TrackedEvent {
}
