// Stand-in for an internal piece of Firebase Installations, which the build does not have; used
// only by a merged case of app.dispatch2.DispatchTask (kind 9) that the app's own code never
// constructs.
package ids;

import com.google.android.gms.tasks.Task;

public interface InstallationsClient {
    Task getToken();

    Task getId();
}
