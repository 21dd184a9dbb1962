package state;

/**
 * Iterator states stored as numbers 1 to 4 (ready, not ready, done, failed), as
 * text.matcher.SplittingIterator keeps them; ordinal gives the state's place from 0.
 */
public final class States {
    private States() {
    }

    /**
     * Maps 1 to 4 onto 0 to 3, e.g. done (3) gives 2; other values are not checked.
     */
    public static int ordinal(int state) {
        return state - 1;
    }
}
