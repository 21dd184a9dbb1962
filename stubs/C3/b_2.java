// Stand-in for an internal piece of Firebase's datatransport runtime (the global client metrics:
// the storage metrics), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package C3;

public class b_2 {
    public final f_2 storageMetrics;

    public b_2(f_2 storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
