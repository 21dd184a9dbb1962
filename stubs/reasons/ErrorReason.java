// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (reason codes of its logged
// errors), which the build does not have. Used only by the SDK's own classes in app.ads.support,
// which the app's own code never constructs.
package reasons;

public enum ErrorReason {
    DEEPLINK_OPEN_FAILED
}
