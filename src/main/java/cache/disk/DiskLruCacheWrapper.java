/*
 * Adapts DiskLruCache to the DiskCache contract, turning each CacheKey into a string key through
 * SafeKeyGenerator. The underlying cache opens lazily on first use, from the stored directory and
 * size limit. Reads return the first file of an entry, or null on a miss or an I/O error. Writes
 * take a per-key lock from DiskCacheWriteLocker so that puts for one key run one at a time; they
 * skip keys already present and commit only when the encoder reports success.
 */
package cache.disk;

import android.util.Log;

import app.net.WriteRequest;
import billing.DiskCacheWriteLocker;
import disklrucache.DiskLruCache;
import disklrucache.Editor;
import load.CacheKey;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import locks.WriteLockPool;
import store.CacheValue;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public final class DiskLruCacheWrapper implements DiskCache {
    /**
     * Holds the DiskLruCache and is null until getDiskCache opens it; the other fields hold the
     * directory File, the SafeKeyGenerator and the DiskCacheWriteLocker, all set from outside.
     */
    public Object cache;
    public Object directory;
    public Object keyFactory;
    public Object keyedLocks;
    public long maxSize;

    /**
     * Synchronized so that two threads calling it first cannot open the cache twice.
     */
    public final synchronized DiskLruCache getDiskCache() throws IOException {
        if (((DiskLruCache) this.cache) == null) {
            this.cache = DiskLruCache.open((File) this.directory, this.maxSize);
        }
        return (DiskLruCache) this.cache;
    }

    @Override
    public final File getFile(CacheKey cacheKey) {
        String key = ((SafeKeyGenerator) this.keyFactory).getKey(cacheKey);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(cacheKey);
        }
        File file = null;
        try {
            CacheValue value = getDiskCache().get(key);
            if (value != null) {
                // Only the entry's first file is used.
                file = ((File[]) value.files)[0];
            }
        } catch (IOException e) {
            // A failed read is treated as a cache miss.
        }
        return file;
    }

    @Override
    public final void put(CacheKey cacheKey, WriteRequest writeRequest) {
        String key = ((SafeKeyGenerator) this.keyFactory).getKey(cacheKey);
        DiskCacheWriteLocker writeLocker = (DiskCacheWriteLocker) this.keyedLocks;
        WriteLock writeLock;
        // Finds or creates this key's lock and bumps its hold count under the locker's monitor, so
        // the lookup, the creation and the count change happen as one step across threads.
        synchronized (writeLocker) {
            writeLock = (WriteLock) ((HashMap) writeLocker.locks).get(key);
            if (writeLock == null) {
                writeLock = ((WriteLockPool) writeLocker.pool).obtain();
                ((HashMap) writeLocker.locks).put(key, writeLock);
            }
            writeLock.holdCount++;
        }
        // Blocks outside the locker's monitor, so waiting on one key does not hold up lock lookups
        // for other keys.
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(cacheKey);
            }
            try {
                DiskLruCache diskCache = getDiskCache();
                // Another writer already stored this key.
                if (diskCache.get(key) != null) {
                    return;
                }
                Editor editor = diskCache.edit(key);
                if (editor == null) {
                    // A null editor means the key is already being edited even though this thread
                    // holds the per-key lock, and that is raised as an error.
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(key));
                }
                try {
                    File file = editor.getFile();
                    Object data = writeRequest.data;
                    Options options = (Options) writeRequest.options;
                    // Commits only when encoding succeeds; a false return leaves the edit
                    // uncommitted, so it is aborted below.
                    if (((Encoder) writeRequest.encoder).encode(data, file, options)) {
                        DiskLruCache.completeEdit((DiskLruCache) editor.owner, editor, true);
                        editor.committed = true;
                    }
                } catch (Throwable th) {
                    // Aborts a half-written edit before rethrowing, and ignores abort errors so
                    // the original failure surfaces.
                    if (!editor.committed) {
                        try {
                            editor.abort();
                        } catch (IOException e) {
                        }
                    }
                    throw th;
                }
                if (!editor.committed) {
                    editor.abort();
                }
            } catch (IOException e) {
            }
        } finally {
            ((DiskCacheWriteLocker) this.keyedLocks).release(key);
        }
    }
}
