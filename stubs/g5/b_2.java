// Stand-in for an internal piece of a Play Core library (its service connection manager,
// obfuscated), which the build does not have. Used only by merged cases (kinds 1 and 2) of
// app.listener.ServiceConnectionImpl that the app's own code never constructs.
package g5;

import android.content.ServiceConnection;
import android.os.IBinder;

/** Posted when the service connects; the stand-in manager keeps the binder and has no queued calls. */
public class b_2 implements Runnable {
    public final ServiceConnection connection;
    public final IBinder binder;

    public b_2(ServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
    }
}
