// Stand-in for an internal piece of Firebase Messaging (an intent handed to a bound service, with
// the task that completes when it is handled), which the build does not have. Used only by a
// merged case of app.listener.DispatchRunnable that the app's own code never constructs.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
