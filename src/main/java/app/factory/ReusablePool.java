package app.factory;

import java.util.ArrayDeque;

/**
 * A pool of objects kept for reuse: release puts one back, acquire takes the most recent one or
 * null when the pool is empty.
 */
public final class ReusablePool {
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public synchronized Object acquire() {
        // Null when the pool is empty. The item released last comes out first.
        return items.pollFirst();
    }

    public synchronized void release(Object item) {
        items.addFirst(item);
    }
}
