package cache.disk;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one cache key while it is written, with the number of writers holding or waiting
 * for it.
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    /**
     * Read and changed under DiskCacheWriteLocker's monitor. Reaching 0 sends the lock back to the
     * pool.
     */
    public int holdCount;
}
