package app.flow;

/**
 * Source of the current time in milliseconds.
 */
public interface ClockSource {
    /**
     * Milliseconds; a fixed source makes time-dependent code repeatable.
     */
    long timestamp();
}
