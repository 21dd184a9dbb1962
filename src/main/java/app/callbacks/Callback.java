package app.callbacks;

/**
 * Told when the update prompt is shown and when its positive button is tapped.
 */
public interface Callback {
    void onStart();

    void onShown();
}
