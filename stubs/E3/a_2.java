// Stand-in for an internal piece of Firebase's datatransport runtime (the uploader: it holds the
// event store and the work scheduler), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package E3;

public class a_2 {
    /** Schedules the upload of a transport context's events. */
    public interface Scheduler {
        void a(z3.i_2 transportContext, int attempt, boolean force);
    }

    public final Scheduler a;
    /** The event store. */
    public final Object d;

    public a_2(Scheduler a, Object d) {
        this.a = a;
        this.d = d;
    }
}
