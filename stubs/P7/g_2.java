// Stand-in for an internal piece of Firebase Remote Config (writing a config container into a
// cache), which the build does not have. Used only by merged cases of app.media.StoreTask that the
// app's own code never constructs.
package P7;

import java.util.concurrent.Callable;

public class g_2 implements Callable {
    public final int kind;
    public final X5.c cache;
    public final X5.d container;

    public g_2(int kind, X5.c cache, X5.d container) {
        this.kind = kind;
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Object call() {
        cache.put(container);
        return null;
    }
}
