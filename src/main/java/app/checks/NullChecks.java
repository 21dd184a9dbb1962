package app.checks;

/**
 * Null checks for parameters and results, and the message join the checks use.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            // The message names the parameter, so the stack trace shows which argument was null.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireResult(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static String joinMessage(Object value, String prefix) {
        // Plain string concatenation, so a null value shows up as the text "null".
        return prefix + value;
    }
}
