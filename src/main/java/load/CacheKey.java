package load;

import com.bumptech.glide.load.Key;

/**
 * A key that the disk cache copy in cache.disk files entries under: a Glide Key, hashed into the
 * entry's file name through updateDiskCacheKey.
 */
public interface CacheKey extends Key {
}
