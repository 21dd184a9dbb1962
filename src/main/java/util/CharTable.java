package util;

/**
 * The 62 ASCII characters that the fancy-font tables replace, one byte each, in the order of the
 * tables' entries: digits, then capital letters, then small letters (bridge.AdConfig's translate
 * and findEntry map entry i to codes[i] and back).
 */
public final class CharTable {
    public static final byte[] codes = build();

    private CharTable() {
    }

    private static byte[] build() {
        // 10 digits + 26 + 26 letters = 62 entries. For example, entry 10 is 'A' and entry 36 is
        // 'a'.
        byte[] table = new byte[62];
        int i = 0;
        for (char c = '0'; c <= '9'; c++) {
            // ASCII codes are below 128, so the byte cast keeps them unchanged.
            table[i++] = (byte) c;
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            table[i++] = (byte) c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            table[i++] = (byte) c;
        }
        return table;
    }
}
