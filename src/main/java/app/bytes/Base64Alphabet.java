package app.bytes;

/**
 * The Base64 alphabets: the standard one and the URL-safe one.
 */
public final class Base64Alphabet {
    public static final byte[] decodeMap = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    /**
     * Differs from the standard alphabet only in the last two symbols, '-' and '_', which URLs
     * carry unescaped.
     */
    public static final byte[] urlSafeMap = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes();

    private Base64Alphabet() {
    }
}
