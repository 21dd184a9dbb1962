// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache proxy (its
// settings), which the build does not have; used only by a merged case of
// app.dispatch2.DispatchTask (kind 12) that the app's own code never constructs.
package proxy;

import logging.LogSink;

public final class ProxyConfig {
    public static boolean DEBUG = false;
    public static LogSink logger;

    private ProxyConfig() {
    }
}
