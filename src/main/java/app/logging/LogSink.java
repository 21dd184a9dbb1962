package app.logging;

/**
 * Receives log messages by level; flush writes out what is buffered.
 */
public interface LogSink {
    void debug(String message);

    void warn(String message);

    void error(String message);

    /**
     * Messages may stay buffered until this is called.
     */
    void flush();
}
