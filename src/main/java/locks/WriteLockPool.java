/*
 * Hands out pooled write locks, creating a new one when the pool is empty, and takes back at most
 * ten.
 */
package locks;

import cache.disk.WriteLock;

import java.util.ArrayDeque;

/**
 * Reuses up to ten released write locks.
 */
public final class WriteLockPool {
    private static final int MAX_POOL_SIZE = 10;
    private final ArrayDeque<WriteLock> pool = new ArrayDeque<>();

    public WriteLock obtain() {
        WriteLock result;
        synchronized (pool) {
            result = pool.poll();
        }
        // An empty pool yields a fresh lock, so obtain never returns null.
        return result != null ? result : new WriteLock();
    }

    public void offer(WriteLock writeLock) {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(writeLock);
            }
        }
    }
}
