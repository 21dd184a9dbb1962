/*
 * Converts single hex characters to their values and finds which segment of a SegmentedByteString
 * holds a given byte offset.
 */
package app.buffer;

import kotlin.jvm.internal.Intrinsics;

import app.bytes.SegmentedByteString;

public abstract class HexUtils {

    public static final char[] HEX_DIGIT_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * ':', 'g' and 'G' are just past '9', 'f' and 'F', and 'W' and '7' are 10 below 'a' and 'A',
     * so 'c' gives 99 - 87 = 12.
     */
    public static final int hexDigitToInt(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex digit: ", Character.valueOf(c)));
    }

    /**
     * Binary search for the first directory entry that is at least pos + 1. With directory {3, 7},
     * pos 3 gives key 4 and returns 1, and pos 2 hits 3 exactly and returns 0.
     */
    public static final int segmentIndexForOffset(SegmentedByteString byteString, int pos) {
        int key = pos + 1;
        int length = byteString.segments.length;
        int[] directory = byteString.directory;
        int high = length - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = directory[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        int index = -(low + 1);
        return index < 0 ? ~index : index;
    }
}
