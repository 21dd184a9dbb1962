package app.util;

import java.util.HashSet;

/**
 * Keeps the last network state (PermissionHelper.currentState()) and the screens that listen for
 * its changes.
 */
public final class NetworkMonitor {
    /** The last state seen; -1 before the first check. */
    public int lastState = -1;
    public final HashSet<NetworkListener> listeners = new HashSet<>();
}
