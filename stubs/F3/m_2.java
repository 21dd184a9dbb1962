// Stand-in for an internal piece of Firebase's datatransport runtime (the uploader that
// reschedules pending transport contexts), which the build does not have. Used only by a merged
// case of app.dispatch.SwitchingCallback (the default execute case) that the app's own code never
// constructs.
package F3;

public class m_2 {
    /** Schedules the upload of one transport context. */
    public interface Scheduler {
        void a(Object transportContext, int attempt, boolean force);
    }

    /** The event store. */
    public Object b;
    public Scheduler c;
}
