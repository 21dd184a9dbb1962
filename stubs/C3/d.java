// Stand-in for an internal piece of Firebase's datatransport runtime (one count of dropped events
// and its reason), which the build does not have. Used only by merged cases of app.media.StoreTask
// that the app's own code never constructs.
package C3;

public class d {
    public final long count;
    public final c reason;

    public d(long count, c reason) {
        this.count = count;
        this.reason = reason;
    }
}
