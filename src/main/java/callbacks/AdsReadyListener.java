package callbacks;

import app.holder.HeightCallback;

/**
 * Gets the one event that ends the ads start: the SDK's initialization status, or null when ads
 * were not initialized.
 */
public interface AdsReadyListener {
    /**
     * event may be null, so implementers must check it before use.
     */
    void dispatchEvent(HeightCallback event);
}
