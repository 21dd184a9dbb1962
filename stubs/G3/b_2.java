// Stand-in for an internal piece of Firebase's datatransport runtime (a stored event: its row id,
// transport context and event), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package G3;

public class b_2 {
    public final long id;
    public final z3.i_2 transportContext;
    public final z3.h_2 event;

    public b_2(long id, z3.i_2 transportContext, z3.h_2 event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
