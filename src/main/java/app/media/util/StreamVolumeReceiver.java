/*
 * Broadcast receiver whose kind picks one of four reactions. Kind 0 maps the active network to a
 * number and reports it to an AdListenerWrapper, in one case registering a telephony listener
 * instead. Kind 1 posts a task to a StreamVolumeManager's handler. Kind 2 acts once on a connected
 * SyncTask and then unregisters itself, and any other kind refreshes a NetworkMonitor and notifies
 * its listener on change. owner is the object the chosen reaction works on.
 */
package app.media.util;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import app.connectivity.NetworkMonitor;
import app.listener.DispatchRunnable;
import app.messaging.SyncTask;

import app.player.StreamVolumeManager;

import com.google.android.exoplayer2.util.Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.firebase.messaging.FirebaseMessaging;

public final class StreamVolumeReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction; 0, 1 and 2 have their own branches, and every other value uses the
     * default.
     */
    public final int kind;
    /**
     * Cast in onReceive to the type the kind expects; kind 2 sets it to null after acting.
     */
    public Object owner;

    /**
     * Kind 2 with no owner, so broadcasts are ignored until owner is set.
     */
    public StreamVolumeReceiver() {
        this.kind = 2;
    }

    public StreamVolumeReceiver(Object object, int kind) {
        this.kind = kind;
        this.owner = object;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                // A missing service leaves the number at 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int number = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean queried = false;
                    // A SecurityException from the query leaves queried false and the number at 0.
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                        queried = true;
                    } catch (SecurityException ignored) {
                    }
                    // A denied query leaves the type at 0.
                    if (queried) {
                        // No active network, or one that is not connected, gives 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            number = 1;
                        } else {
                            int type = networkInfo.getType();
                            // Type 1 gives 2, 6 gives 5, 9 gives 7, and any other type apart from
                            // 0, 4 and 5 gives 8.
                            if (type == 1) {
                                number = 2;
                            } else if (type != 0 && type != 4 && type != 5) {
                                if (type == 6) {
                                    number = 5;
                                } else if (type == 9) {
                                    number = 7;
                                } else {
                                    number = 8;
                                }
                            } else {
                                // Mobile connections are classified by their subtype.
                                switch (networkInfo.getSubtype()) {
                                    // Subtypes 1 and 2 give 3, the listed group gives 4, 13 gives
                                    // 5, 18 gives 2, and any subtype without a case gives 6.
                                    case 1:
                                    case 2:
                                        number = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        number = 4;
                                        break;
                                    case 13:
                                        number = 5;
                                        break;
                                    case 18:
                                        number = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only on API 29 or later; below that,
                                        // the number stays 0.
                                        if (Util.SDK_INT >= 29) {
                                            number = 9;
                                        }
                                        break;
                                    default:
                                        number = 6;
                                        break;
                                }
                            }
                        }
                    }
                }
                int apiLevel = Util.SDK_INT;
                AdListenerWrapper adListenerWrapper = (AdListenerWrapper) owner;
                // On API 29 or later, a result of 5 registers a telephony listener bound to the
                // wrapper and returns without calling setStateAndNotify.
                if (apiLevel >= 29 && number == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // getClass throws NullPointerException on a missing service; being a
                        // RuntimeException, it is caught below and the number 5 is reported
                        // directly.
                        telephonyManager.getClass();
                        TelephonyStateListener telephonyListener = new TelephonyStateListener(adListenerWrapper);
                        // The listen event flag depends on whether the API level is below 31.
                        if (apiLevel < 31) {
                            telephonyManager.listen(telephonyListener, 1);
                        } else {
                            telephonyManager.listen(telephonyListener, 1048576);
                        }
                        // Listening with 0 removes the listener right after it was registered.
                        telephonyManager.listen(telephonyListener, 0);
                        return;
                    } catch (RuntimeException ignored2) {
                    }
                }
                // All other results, and a failed telephony path, go straight to the wrapper.
                AdListenerWrapper.setStateAndNotify(adListenerWrapper, number);
                return;
            case 1:
                StreamVolumeManager streamVolumeManager = (StreamVolumeManager) owner;
                // The volume work is posted as DispatchRunnable kind 10, so it runs on the
                // manager's handler thread rather than in onReceive.
                streamVolumeManager.handler.post(new DispatchRunnable(
                        streamVolumeManager, 10));
                return;
            case 2:
                // Acts only while an owner is set and reports that it is connected.
                if (owner != null && ((SyncTask) owner).isConnected()) {
                    SyncTask syncTask = (SyncTask) owner;
                    syncTask.messaging.getClass();
                    FirebaseMessaging.b(syncTask, 0L);
                    ((SyncTask) owner).messaging.b.unregisterReceiver(this);
                    // After unregistering, owner is cleared so any later delivery to this receiver
                    // does nothing.
                    owner = null;
                    return;
                }
                return;
            default:
                NetworkMonitor monitor = (NetworkMonitor) owner;
                boolean connected = monitor.checkConnected();
                // The listener is called only when the connected state changes, not on every
                // broadcast.
                if (monitor.connected != connected) {
                    monitor.connected = connected;
                    ((ConnectivityListener) monitor.listener).onConnectivityChanged(connected);
                }
        }
    }
}
