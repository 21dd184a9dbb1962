package util;

/**
 * Hex digits and the shared buffer that SafeKeyGenerator turns a SHA-256 digest into (64 chars).
 */
public final class HexUtil {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
    /**
     * One buffer for all callers: two hex chars for each of the digest's 32 bytes.
     */
    public static final char[] digestChars = new char[64];

    private HexUtil() {
    }
}
