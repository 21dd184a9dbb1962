package events;

/**
 * Told of a change, with flags saying what changed.
 */
public interface ChangeListener {
    /**
     * Called once per change, with flags telling which parts changed.
     */
    void onChanged(int flags);
}
