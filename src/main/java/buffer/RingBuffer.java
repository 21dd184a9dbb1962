package buffer;

/**
 * A fixed-size ring of bytes: writes go round and overwrite the oldest once it is full. The chat
 * details screen keeps one of 25 bytes.
 */
public final class RingBuffer {
    public final byte[] data;
    /**
     * start and size begin at 0, so a new ring is empty.
     */
    public int start;
    public int size;

    public RingBuffer(int capacity) {
        this.data = new byte[capacity];
    }
}
