// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache (its global
// settings), which the build does not have. Used only by a merged case of app.ads5.AdSession.
package proxy;

import android.content.Context;

public final class ProxySettings {
    public static volatile boolean enabled;
    public static volatile boolean verbose;
    public static volatile int level;
    public static volatile boolean debug;
    /** The cache and context the proxy works with once attached. */
    public static volatile Object cache;
    public static volatile Context context;

    private ProxySettings() {
    }

    public static void attach(Object cacheHandler, Context appContext) {
        cache = cacheHandler;
        context = appContext;
    }
}
