// Stand-in for an internal piece of Glide (its package-private default connectivity monitor),
// which the build cannot reach. Used only by a merged case of app.media.util.StreamVolumeReceiver
// that the app's own code never constructs.
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor {
    public final Context context;
    /** Told of each change of the connected state. */
    public final Object listener;
    public boolean connected;

    public NetworkMonitor(Context context, Object listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Whether the device has a connected network now. */
    public boolean checkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Errors from the manager propagate here; Glide's monitor catches them and assumes
        // connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
