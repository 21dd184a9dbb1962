/*
 * Contract for a file cache: look up the file stored for a key, and store a write request under a
 * key.
 */
package cache.disk;

import load.CacheKey;
import app.net.WriteRequest;

import java.io.File;

public interface DiskCache {
    File getFile(CacheKey cacheKey);

    void put(CacheKey cacheKey, WriteRequest writeRequest);
}
