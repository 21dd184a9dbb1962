package app.callback;

/**
 * The owner of an ad loading overlay; type 4 keeps the shared loading state when the overlay
 * closes.
 */
public class LoadingCallback {
    /**
     * Fixed at construction. Type 4 keeps the shared loading state when the overlay closes.
     */
    public final int type;

    public LoadingCallback(int type) {
        this.type = type;
    }
}
