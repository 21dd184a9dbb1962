/*
 * Owns one shared FlagState that starts inactive with a zero timestamp. Both methods lock on the
 * class while they change it.
 */
package app.util;

public abstract class ScanState {

    public static final FlagState state;

    static {
        FlagState flagState = new FlagState();
        flagState.active = false;
        flagState.timestamp = 0L;
        state = flagState;
    }

    public static synchronized void reset() {
        FlagState flagState = state;
        flagState.active = false;
        flagState.timestamp = 0L;
        // Prints the current call stack to standard error.
        Thread.dumpStack();
    }

    public static synchronized void activate() {
        FlagState flagState = state;
        // Leaves the timestamp unchanged.
        flagState.active = true;
    }
}
