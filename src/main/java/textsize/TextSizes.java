package textsize;

/**
 * Capacity of a StringBuilder about to hold the fixed characters plus the text.
 */
public final class TextSizes {
    private TextSizes() {
    }

    public static int capacity(int fixedLength, String text) {
        // A null text counts as "null", four characters. For example, 5 fixed characters and "abc"
        // give 8.
        return fixedLength + String.valueOf(text).length();
    }
}
