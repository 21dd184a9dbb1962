// Stand-in for kotlinx-serialization's internal CharArrayPool (the build cannot reach it): the
// char arrays that JSON writers give back for reuse, up to maxSize chars in all. Filled by
// app.media.util.TypedHolder.recycle, a merged case that the app's own code never constructs.
package app.serialization;

import java.util.ArrayDeque;

public final class CharBufferPool {
    public static final CharBufferPool instance = new CharBufferPool();
    /** The most chars that the pooled arrays may hold together. */
    public static final int maxSize = 2 * 1024 * 1024;
    public static final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    /** The chars that the pooled arrays hold now. */
    public static int pooledSize;

    private CharBufferPool() {
    }
}
