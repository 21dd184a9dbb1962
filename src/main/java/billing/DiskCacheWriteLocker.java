package billing;

import cache.disk.WriteLock;
import locks.WriteLockPool;

import java.util.HashMap;

/**
 * The write locks of the disk cache, one per key while writers hold it (DiskLruCacheWrapper.put
 * takes one); the last writer of a key returns its lock to the pool.
 */
public final class DiskCacheWriteLocker {
    public final HashMap<String, WriteLock> locks = new HashMap<>();
    public final WriteLockPool pool = new WriteLockPool();

    public void release(String key) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = locks.get(key);
            // Releasing a key more often than it was taken throws rather than being ignored.
            if (writeLock == null || writeLock.holdCount < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, key: " + key);
            }
            writeLock.holdCount--;
            if (writeLock.holdCount == 0) {
                locks.remove(key);
                // The lock leaves the map before it is pooled, so the next writer of this key
                // takes a lock from the pool.
                pool.offer(writeLock);
            }
        }
        // Unlocked outside the monitor so other keys are not held up. A ReentrantLock must be
        // unlocked by the thread that locked it, or it throws IllegalMonitorStateException.
        writeLock.lock.unlock();
    }
}
