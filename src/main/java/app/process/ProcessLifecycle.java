package app.process;

/**
 * Marks an object whose state follows the process lifecycle.
 */
public interface ProcessLifecycle {
}
