package strings;

import java.nio.charset.StandardCharsets;

/**
 * The one decoder that the code's hidden strings are handed to. It decodes nothing: it hands back
 * the bytes it is given as a string, one character a byte, and leaves the key unused.
 */
public final class ByteStringDecoder {
    public static String decode(byte[] data, byte[] key) {
        // ISO-8859-1 maps each byte 0 to 255 onto the same character code, so no byte is lost.
        return new String(data, StandardCharsets.ISO_8859_1);
    }
}
