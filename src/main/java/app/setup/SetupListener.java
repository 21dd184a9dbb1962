package app.setup;

import app.holder.HeightCallback;

/**
 * Told the status of an ad network's set-up once it is known.
 */
public interface SetupListener {
    void onStatus(HeightCallback status);
}
