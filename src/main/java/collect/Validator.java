package collect;

/**
 * Checks of map entries before they are stored.
 */
public final class Validator {
    private Validator() {
    }

    /** Neither key nor value may be null. */
    public static void checkEntry(Object key, Object value) {
        // The key is checked first, so an entry with both parts null reports the null key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
