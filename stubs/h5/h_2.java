// Stand-in for an internal piece of a Play Core library (its service connection manager,
// obfuscated), which the build does not have. Used only by merged cases (kinds 1 and 2) of
// app.listener.ServiceConnectionImpl that the app's own code never constructs.
package h5;

import android.content.ServiceConnection;

/** Posted when the service disconnects; the stand-in manager holds no service to drop. */
public class h_2 implements Runnable {
    public final ServiceConnection connection;
    public final int kind;

    public h_2(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
