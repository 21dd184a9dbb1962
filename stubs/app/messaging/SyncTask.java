// Stand-in for an internal piece of Firebase Messaging (its token sync task), which no registry
// serves. Used only by a merged case of app.media.util.StreamVolumeReceiver that the app's own
// code never constructs. Without Firebase there is no token to sync.
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public class SyncTask implements Runnable {
    public final FirebaseMessaging messaging;

    public SyncTask(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    /** Whether the device has a connected network. */
    public boolean isConnected() {
        Context context = messaging.b;
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * This is empty here, where Firebase Messaging's task fetches and syncs the token.
     */
    @Override
    public void run() {
    }
}
