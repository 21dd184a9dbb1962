// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (the listener of a deeplink open),
// which the build does not have. Used only by the SDK's own classes in app.ads.support, which the
// app's own code never constructs.
package listeners;

public interface DeeplinkListener {
    void onDeeplinkClick(boolean success);
}
