package app.ads5;

import adcore.AdLoadCallback;

/**
 * Marker type that adds nothing to the load callback it extends.
 */
public interface AdEventSink extends AdLoadCallback {
}
