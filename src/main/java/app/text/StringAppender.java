package app.text;

/**
 * String joining helpers.
 */
public final class StringAppender {
    private StringAppender() {
    }

    /** Appends the text and the closing character and gives back the whole string. */
    public static String append(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    /** The prefix followed by the value. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
