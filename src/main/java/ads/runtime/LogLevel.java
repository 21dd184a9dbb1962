/*
 * Error logging levels, each carrying its numeric level: off is 0, error is 1 and debug is 2.
 */
package ads.runtime;

public enum LogLevel {
    ERROR_LOG_LEVEL_OFF(0),
    ERROR_LOG_LEVEL_ERROR(1),
    ERROR_LOG_LEVEL_DEBUG(2);

    public static final LogLevelCompanion Companion = new LogLevelCompanion(null);

    private final int level;

    LogLevel(int i) {
        this.level = i;
    }

    public final int getLevel() {
        return this.level;
    }
}
