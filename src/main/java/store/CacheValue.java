package store;

import java.io.File;

/**
 * A stored disk cache entry: its files, one per value.
 */
public final class CacheValue {
    /**
     * Stored as given without a copy; callers share the same array.
     */
    public final File[] files;

    public CacheValue(File[] files) {
        this.files = files;
    }
}
