// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache proxy, which the
// build does not have; used only by a merged case of app.dispatch2.DispatchTask (kind 11) that the
// app's own code never constructs.
package proxy;

public interface ProxyCallback {
}
