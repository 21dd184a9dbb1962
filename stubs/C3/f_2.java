// Stand-in for an internal piece of Firebase's datatransport runtime (the event store's size and
// limit in bytes), which the build does not have. Used only by merged cases of app.media.StoreTask
// that the app's own code never constructs.
package C3;

public class f_2 {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public f_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
