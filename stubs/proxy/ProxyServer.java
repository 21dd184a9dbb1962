// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache proxy (the local
// server's state), which the build does not have; used only by a merged case of
// app.dispatch2.DispatchTask (kind 12) that the app's own code never constructs.
package proxy;

import cache.VideoHeaderStore;
import ioutil.IoUtils;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

public class ProxyServer {
    public ServerSocket serverSocket;
    public int port = -1;
    /** 0 new, 1 running, 2 shut down. */
    public final AtomicInteger state = new AtomicInteger(0);
    public VideoHeaderStore headerStore;
    public Object settings;

    /** The loop-back address the server listens on. */
    public static String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public void shutdown() {
        state.set(2);
        IoUtils.closeQuietly(serverSocket);
    }
}
