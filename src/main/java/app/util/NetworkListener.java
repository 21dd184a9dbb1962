package app.util;

/**
 * A screen that NetworkMonitor tells about network state changes.
 */
public interface NetworkListener {
}
