package app.status;

import app.holder.HeightCallback;

/**
 * Told the status of the ads start-up once it is known.
 */
public interface StatusListener {
    void onStatus(HeightCallback status);
}
