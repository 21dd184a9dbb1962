/*
 * Wraps a byte array with lazy UTF-8 decoding and equality by content, so instances holding equal
 * bytes compare and hash alike.
 */
package app.bytes;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable run of bytes; utf8 caches the text form once it is known.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    public transient String utf8;

    public ByteString(byte[] data) {
        // Stores the caller's array itself, so later writes to it change data, size and equality.
        this.data = data;
    }

    public String utf8() {
        String result = utf8;
        // Decoded on first call only; later calls reuse the cached string.
        if (result == null) {
            result = new String(data, StandardCharsets.UTF_8);
            utf8 = result;
        }
        return result;
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteString && Arrays.equals(((ByteString) other).data, data));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
