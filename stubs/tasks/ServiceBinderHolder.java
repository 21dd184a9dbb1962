// Stand-in for an internal piece of Google Play services (a service connection's set of pending
// task completions), which the build does not have; used only by a merged case of bridge.AdConfig
// that the app's own code never constructs.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/** The tasks still waiting on a bound service, changed only under lock. */
public class ServiceBinderHolder {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
}
