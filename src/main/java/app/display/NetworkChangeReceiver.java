package app.display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives connectivity changes and tells its listener once the network is available.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    public ConnectivityListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityListener connectivityListener = this.listener;
        // Broadcasts that arrive while the network is down are ignored. Waiting tasks run only
        // once it is available.
        if (connectivityListener != null && NetworkUtil.isNetworkAvailable(context)) {
            connectivityListener.onNetworkAvailable();
        }
    }
}
