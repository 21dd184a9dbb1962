// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache proxy (the local
// proxy server), which the build does not have. Used only by merged cases of app.ads5.AdSession
// that the app's own code never constructs. The server task serves nothing: the proxy never
// reaches state 1, so URLs are used as they are.
package proxy;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public volatile String host;
    public volatile String localIp;
    public volatile int port;
    /** 1 once the server is accepting connections. */
    public final AtomicInteger state = new AtomicInteger(0);
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final Runnable serverTask = () -> running.set(false);

    public static CacheManager get() {
        return INSTANCE;
    }

    public static String getHost() {
        return INSTANCE.host;
    }
}
