package adcore;

/**
 * A unit of work that reports how long it runs.
 */
public abstract class TaskBase {
    /**
     * Subclasses decide the unit; callers should not assume one.
     */
    public abstract long getDuration();
}
