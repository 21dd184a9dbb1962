// Stand-in for an internal piece of Firebase Remote Config's realtime client (the step after the
// stream attempt), which the build does not have; used only by a merged case of
// app.dispatch2.DispatchTask (kind 9) that the app's own code never constructs. It hands on the
// attempt's result, or null when the attempt failed.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class IndexedContinuation implements Continuation {
    public final int kind;
    public final Object owner;
    public final Task task;

    public IndexedContinuation(int kind, Object owner, Task task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public Object then(Task completed) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
