package lifecycle;

import app.lifecycle.ToggleListener;

/**
 * Waits for the application to be ready (remote config fetched): onReady when it is, onFailed
 * when the fetch failed. The fetch's completion tells the queued ones through ToggleListener:
 * onHide on success, onShow on failure.
 */
public interface ResumeCallback extends ToggleListener {
    void onReady();

    void onFailed();

    @Override
    default void onHide() {
        // onHide maps to success and onShow to failure. Swapping them would report a failed fetch
        // as ready.
        onReady();
    }

    @Override
    default void onShow() {
        onFailed();
    }
}
