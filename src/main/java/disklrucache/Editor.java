package disklrucache;

import java.io.File;
import java.io.IOException;

/**
 * An open edit of one disk cache entry: the file to write, the cache it belongs to and whether it
 * has been committed.
 */
public final class Editor {
    public final Object owner;
    public final com.bumptech.glide.disklrucache.DiskLruCache.Editor delegate;
    public boolean committed;

    public Editor(DiskLruCache owner, com.bumptech.glide.disklrucache.DiskLruCache.Editor delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    /** The file that the entry's value is written to. */
    public File getFile() throws IOException {
        // Index 0 is the only value an entry has. Write here, then commit through the cache.
        return delegate.getFile(0);
    }

    /**
     * Drops what was written. The entry keeps any earlier value.
     */
    public void abort() throws IOException {
        delegate.abort();
    }
}
