// Stand-in for an internal piece of Firebase messaging (a pending request and the task source
// that its caller waits on), which the build does not have. Used only by a merged case of
// app.dispatch.SwitchingCallback (kind 20) that the app's own code never constructs.
package T5;

import com.google.android.gms.tasks.TaskCompletionSource;

public class D {
    public final TaskCompletionSource b = new TaskCompletionSource();
}
