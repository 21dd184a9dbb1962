package app.client;

/**
 * Told when the level (for example the memory trim level) of the client changes.
 */
public interface ClientSource {
    /**
     * Called on each change with the new level.
     */
    void onLevelChanged(int level);
}
