// Stand-in for an internal piece of Firebase's datatransport runtime (the event store's settings),
// which the build does not have. Used only by merged cases of app.media.StoreTask and
// app.dispatch.SwitchingCallback that the app's own code never constructs.
package G3;

public class a_2 {
    /** The default settings: 10 MB of storage, 200 events a batch, 10 s lock wait, 7 days, 80 KB a row. */
    public static final a_2 f = new a_2(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    /** The largest size of the database, in bytes. */
    public final long a;
    /** How many events are loaded at once. */
    public final int b;
    /** How long to wait for the database lock, in ms. */
    public final int c;
    /** How long events are kept, in ms. */
    public final long d;
    /** The largest payload stored inline in the events row, in bytes. */
    public final int e;

    public a_2(long a, int b, int c, long d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
