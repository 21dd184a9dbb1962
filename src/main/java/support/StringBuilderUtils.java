package support;

/**
 * Parameter checks for enum values that the build passes as ordinals plus one (0 stands for
 * null): a null one fails like Kotlin's checkNotNullParameter.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void checkParameter(int value, String name) {
        // Only 0 fails; any other value passes, even one past the enum's range. E.g. ordinal 2
        // arrives as 3.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
