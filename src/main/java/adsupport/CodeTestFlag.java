package adsupport;

/**
 * Latch for the "show_code_test" event: set once it is sent, so it is sent at most once per process.
 */
public final class CodeTestFlag {
    public static boolean reported;

    private CodeTestFlag() {
    }
}
