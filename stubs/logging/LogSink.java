// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache (its logger),
// which the build does not have; used only by a merged case of app.dispatch2.DispatchTask (kind 12)
// that the app's own code never constructs.
package logging;

public interface LogSink {
    void log(String message);
}
