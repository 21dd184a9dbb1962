// Stand-in for an internal piece of Firebase's datatransport runtime (the time window that client
// metrics cover), which the build does not have. Used only by merged cases of app.media.StoreTask
// that the app's own code never constructs.
package C3;

public class g_2 {
    public final long startMs;
    public final long endMs;

    public g_2(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
