// Stand-in for an internal piece of Firebase Remote Config's realtime client, which the build does
// not have; used only by a merged case of app.dispatch2.DispatchTask (kind 9) that the app's own
// code never constructs.
package realtime;

import java.util.Date;

public final class BackoffInfo {
    public final int numFailedStreams;
    public final Date backoffEndTime;

    public BackoffInfo(int numFailedStreams, Date backoffEndTime) {
        this.numFailedStreams = numFailedStreams;
        this.backoffEndTime = backoffEndTime;
    }
}
