package app.ads5;

import app.ads.core.AdShowListener;

/**
 * Marker type that adds nothing to the load callback it extends.
 */
public interface AdEventSink extends AdShowListener {
    /** Whether the requested ad was shown (false when none could be). */
    void onResult(boolean shown);
}
