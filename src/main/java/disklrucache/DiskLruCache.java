package disklrucache;

import store.CacheValue;

import java.io.File;
import java.io.IOException;

/**
 * The disk cache that cache.disk.DiskLruCacheWrapper opens: Glide's DiskLruCache (one value per
 * entry, app version 1) under the calls that the wrapper makes.
 */
public final class DiskLruCache {
    /**
     * A different APP_VERSION makes the cache discard what was stored under the old one.
     * VALUE_COUNT must match the single file the editor writes.
     */
    private static final int APP_VERSION = 1;
    private static final int VALUE_COUNT = 1;

    public final com.bumptech.glide.disklrucache.DiskLruCache delegate;

    private DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache delegate) {
        this.delegate = delegate;
    }

    /** Opens (or creates) the cache in the directory, holding at most maxSize bytes. */
    public static DiskLruCache open(File directory, long maxSize) throws IOException {
        return new DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache.open(directory, APP_VERSION, VALUE_COUNT, maxSize));
    }

    /** The stored entry for the key, or null when there is none. */
    public CacheValue get(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Value value = delegate.get(key);
        if (value == null) {
            return null;
        }
        // One file per value. With VALUE_COUNT 1, this is just the entry's file.
        File[] files = new File[VALUE_COUNT];
        for (int i = 0; i < VALUE_COUNT; i++) {
            files[i] = value.getFile(i);
        }
        return new CacheValue(files);
    }

    /** An editor for the key's entry, or null while another edit of it is open. */
    public Editor edit(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Editor editor = delegate.edit(key);
        // Null is passed through when the entry already has an open editor.
        return editor == null ? null : new Editor(this, editor);
    }

    /** Ends the edit: a success publishes the written file, a failure drops it. */
    public static void completeEdit(DiskLruCache cache, Editor editor, boolean success) throws IOException {
        // Commit makes the written file the entry's value. Abort deletes it and leaves any earlier
        // value in place.
        if (success) {
            editor.delegate.commit();
        } else {
            editor.delegate.abort();
        }
    }
}
