package text;

/**
 * Whether a text holds anything but blanks.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /**
     * Null, empty, and text made only of characters up to the space character are all invalid.
     */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
