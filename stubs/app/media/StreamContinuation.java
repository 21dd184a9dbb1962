// Stand-in for an internal piece of Firebase Remote Config's realtime client (the step that opens
// the stream once the installation token and id are known), which the build does not have; used
// only by a merged case of app.dispatch2.DispatchTask (kind 9) that the app's own code never
// constructs. No realtime server is reachable: the step ends in a failed task.
package app.media;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class StreamContinuation implements Continuation {
    public final Object client;
    public final Task tokenTask;
    public final Task idTask;
    public final int kind;

    public StreamContinuation(Object client, Task tokenTask, Task idTask, int kind) {
        this.client = client;
        this.tokenTask = tokenTask;
        this.idTask = idTask;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IOException("Firebase Installations failed to get installation auth token.", tokenTask.getException()));
        }
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IOException("Firebase Installations failed to get installation ID.", idTask.getException()));
        }
        // Firebase opens the realtime connection here, but this stub always fails instead.
        return Tasks.forException(new IOException("The realtime service is not available."));
    }
}
