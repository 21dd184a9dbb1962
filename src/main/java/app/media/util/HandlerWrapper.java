package app.media.util;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A Handler, with a pool of reusable message holders (PooledMessage) for the messages sent on it.
 */
public final class HandlerWrapper {
    private static final int MAX_POOL_SIZE = 50;
    /**
     * Shared by every handler and thread, so each access locks on it.
     */
    private static final ArrayList<PooledMessage> messagePool = new ArrayList<>(MAX_POOL_SIZE);

    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** A holder from the pool, or a new one when the pool is empty. */
    public static PooledMessage obtainPooledMessage() {
        synchronized (messagePool) {
            // Taken from the end, so removing it shifts nothing.
            return messagePool.isEmpty() ? new PooledMessage() : messagePool.remove(messagePool.size() - 1);
        }
    }

    static void recycleMessage(PooledMessage message) {
        synchronized (messagePool) {
            // Once 50 are held, further recycled holders are dropped.
            if (messagePool.size() < MAX_POOL_SIZE) {
                messagePool.add(message);
            }
        }
    }
}
