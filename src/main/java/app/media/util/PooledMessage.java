package app.media.util;

import android.os.Message;

/**
 * Holds one Message while it is sent; recycle clears it and returns the holder to the pool.
 */
public final class PooledMessage {
    public Message message;

    public void recycle() {
        // Cleared first so a pooled holder keeps no Message alive.
        this.message = null;
        HandlerWrapper.recycleMessage(this);
    }
}
