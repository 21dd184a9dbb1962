package app.ads5;

import adcore.AdCallback;

/**
 * Marker type that adds nothing to the callback it extends.
 */
public interface AdEventListener extends AdCallback {
}
