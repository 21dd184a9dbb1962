package format;

/** String building helpers of the beans' toString texts. */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** Appends the value and then the suffix to the builder, and gives back the whole text. */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // The builder keeps the appended text, so a caller that reuses it sees it grow.
        return builder.toString();
    }
}
