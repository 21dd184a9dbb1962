package app.arrays;

import java.util.Arrays;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Copies the bytes from fromIndex (inclusive) to toIndex (exclusive) into a new array.
     */
    public static byte[] copyRange(byte[] bytes, int fromIndex, int toIndex) {
        // Arrays.copyOfRange would pad past the end with zeros; this throws instead. A bad
        // fromIndex is left to copyOfRange.
        if (toIndex > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, fromIndex, toIndex);
    }
}
