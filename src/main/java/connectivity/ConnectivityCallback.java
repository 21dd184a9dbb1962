package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.unlock.password.ResultPoster;

import network.ConnectionState;

/**
 * Watches the default network and hands each change to the main thread, where the state is
 * updated and its observer told.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectionState state;
    /**
     * Bound to the main looper, so this callback can be created on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConnectivityCallback(ConnectionState state) {
        this.state = state;
    }

    @Override
    public void onAvailable(Network network) {
        // Network callbacks arrive on a background thread; posting keeps every state change on the
        // main thread and in order.
        mainHandler.post(new ResultPoster(1, this, true));
    }

    @Override
    public void onLost(Network network) {
        mainHandler.post(new ResultPoster(1, this, false));
    }
}
