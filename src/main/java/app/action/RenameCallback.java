package app.action;

/**
 * What the rename dialog renames: the user (user) in the list screen (activity); type tells the
 * caller's variant.
 */
public final class RenameCallback {
    public final int type;
    public final Object activity;
    public final Object user;

    /**
     * All three fields are untyped, so callers cast them to the types they expect.
     */
    public RenameCallback(int type, Object activity, Object user) {
        this.type = type;
        this.activity = activity;
        this.user = user;
    }
}
