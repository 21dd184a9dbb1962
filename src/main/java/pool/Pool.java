package pool;

import java.util.ArrayDeque;

/**
 * A pool of byte buffers kept for reuse, holding at most maxSize of them (MainLitePalService's
 * byteCache holds 25).
 */
public final class Pool {
    public final int maxSize;
    /**
     * ArrayDeque is not synchronized, so threads that share the pool must lock it.
     */
    public final ArrayDeque<byte[]> items = new ArrayDeque<>();

    public Pool(int maxSize) {
        this.maxSize = maxSize;
    }
}
