package state;

/** An owner (a screen) that says whether it is active now: BaseActivityNew, while resumed. */
public interface StateOwner {
    /**
     * The answer is read at call time and can change between two calls.
     */
    boolean isActive();
}
