// Stand-in for an internal piece of an SDK the build does not have (an event collector whose
// buffered events are flushed from a posted runnable). Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package stats;

public class EventCollector {
    /** Buffered events that can be written out. */
    public interface Events {
        void flush();
    }

    public Events events;
}
