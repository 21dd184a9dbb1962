/*
 * Copies every segment, in order, into one contiguous array handed to the ByteString constructor,
 * and keeps the segments and directory as given. For example, segments A and B with directory [3,
 * 5, 0, 2] give five bytes: A[0..3) then B[2..4).
 */
package app.bytes;

/**
 * A byte string kept as segments: segments holds the arrays and directory, for each segment, the
 * end offset of its bytes in the whole string, followed by each segment's start position in its
 * array.
 */
public final class SegmentedByteString extends ByteString {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(flatten(segments, directory));
        this.segments = segments;
        this.directory = directory;
    }

    private static byte[] flatten(byte[][] segments, int[] directory) {
        int count = segments.length;
        // An empty segments array gives an empty result without reading the directory.
        byte[] result = new byte[count == 0 ? 0 : directory[count - 1]];
        int offset = 0;
        for (int s = 0; s < count; s++) {
            int end = directory[s];
            System.arraycopy(segments[s], directory[count + s], result, offset, end - offset);
            offset = end;
        }
        return result;
    }
}
