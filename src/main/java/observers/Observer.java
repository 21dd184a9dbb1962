package observers;

import app.holder.HeightCallback;

/**
 * Waits for the consent step to end, with the event that ends it (kind 14 of
 * app.dispatch.SwitchingCallback hands it on, on the main thread).
 */
public interface Observer {
    /**
     * This runs on the main thread, so it may touch views directly.
     */
    void onChanged(HeightCallback event);
}
