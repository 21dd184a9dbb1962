/*
 * Turns a CacheKey into a hex string of its message digest, for use as a disk cache key. Results
 * are memoized in an LRU cache with size limit 1000. Digests come from a thread-safe pool that
 * keeps up to 10 DigestHolder objects, so concurrent callers can reuse them.
 */
package cache.disk;

import app.ads2.AdsHelper;
import load.CacheKey;

import util.HexUtil;
import com.bumptech.glide.util.LruCache;

import androidx.core.util.Pools;
import com.bumptech.glide.util.pool.FactoryPools;

public final class SafeKeyGenerator {
    public final Pools.Pool digestPool;
    public final LruCache memoryCache;

    public SafeKeyGenerator() {
        LruCache lruCache = new LruCache(1000L);
        this.memoryCache = lruCache;
        this.digestPool = FactoryPools.threadSafe(10, new AdsHelper(6));
    }

    public final String calculateKey(CacheKey cacheKey) {
        String str;
        DigestHolder digestHolder = (DigestHolder) this.digestPool.acquire();
        try {
            cacheKey.updateDiskCacheKey(digestHolder.digest);
            byte[] digest = digestHolder.digest.digest();
            char[] keyChars = HexUtil.digestChars;
            // The shared char buffer is filled and copied into a new String under its lock, so
            // concurrent calls cannot interleave their digits.
            synchronized (keyChars) {
                for (int i = 0; i < digest.length; i++) {
                    byte b = digest[i];
                    // Each byte fills two chars, high nibble first and then low; for example, byte
                    // 0xAB indexes hexChars at 10 and then 11.
                    int i2 = i * 2;
                    char[] hexChars = HexUtil.hexChars;
                    keyChars[i2] = hexChars[(b & 255) >>> 4];
                    keyChars[i2 + 1] = hexChars[b & 15];
                }
                str = new String(keyChars);
            }
            return str;
        } finally {
            // Returns the holder to the pool on every exit; on the normal path, digest() has
            // already reset the MessageDigest for the next borrower.
            this.digestPool.release(digestHolder);
        }
    }

    public final String getKey(CacheKey cacheKey) {
        String str;
        synchronized (this.memoryCache) {
            str = (String) this.memoryCache.get(cacheKey);
        }
        // A miss computes the key outside the cache lock, so two threads may both compute it, and
        // both get the same string.
        if (str == null) {
            str = calculateKey(cacheKey);
        }
        synchronized (this.memoryCache) {
            // Stores the key even on a hit, which also marks it as most recently used.
            this.memoryCache.put(cacheKey, str);
        }
        return str;
    }
}
