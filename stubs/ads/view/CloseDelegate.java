// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (the close hook of its ad views),
// which the build does not have. Used only by the SDK's own classes in ads.runtime, which the app's
// own code never constructs.
package ads.view;

public interface CloseDelegate {
    void close();
}
