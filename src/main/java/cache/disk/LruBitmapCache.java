/*
 * In-memory LRU cache of Glide resources, sized by each resource's reported size. It tells the
 * Engine when an entry is evicted and shrinks itself on memory-trim requests.
 */
package cache.disk;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;
import load.CacheKey;

import com.bumptech.glide.util.LruCache;

public final class LruBitmapCache extends LruCache {
    public Engine cache;

    public LruBitmapCache(long j) {
        super(j);
    }

    @Override
    public final int getSize(Object obj) {
        Resource resource = (Resource) obj;
        if (resource == null) {
            // A null resource still counts as size 1.
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        CacheKey key = (CacheKey) obj;
        Resource resource = (Resource) obj2;
        Engine engine = this.cache;
        if (engine != null && resource != null) {
            engine.onResourceRemoved(resource);
        }
    }

    public final void trimMemory(int i) {
        long j;
        // Level 40 and above empties the cache; levels 15 and 20 to 39 halve it, so a max size of
        // 100 trims to 50; other levels do nothing.
        if (i >= 40) {
            trimToSize(0L);
            return;
        }
        if (i >= 20 || i == 15) {
            synchronized (this) {
                j = getMaxSize();
            }
            trimToSize(j / 2);
        }
    }
}
