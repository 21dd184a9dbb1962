package app.bytes;

/**
 * A byte string kept as segments: segments holds the arrays and directory, for each segment, the
 * end offset of its bytes in the whole string, followed by each segment's start position in its
 * array.
 */
public final class SegmentedByteString extends ByteString {
    public final byte[][] segments;
    /**
     * Twice as long as segments: with 3 segments, entries 0 to 2 are end offsets and 3 to 5 are
     * start positions.
     */
    public final int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(new byte[0]);
        this.segments = segments;
        this.directory = directory;
    }
}
