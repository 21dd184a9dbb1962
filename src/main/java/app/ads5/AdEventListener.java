/*
 * Marker interface for ad callbacks, adding nothing to AdCallback.
 */
package app.ads5;

import app.ads.core.AdCallback;

public interface AdEventListener extends AdCallback {
}
