// Stand-in for an internal piece of Firebase Remote Config (the step after activated config was
// written: it tells whether the activation succeeded), which the build does not have. Used only by
// merged cases of app.media.StoreTask that the app's own code never constructs.
package W5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class a_2 implements Continuation {
    public final b_2 remoteConfig;

    public a_2(b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object then(Task task) {
        return Boolean.valueOf(task.isSuccessful());
    }
}
