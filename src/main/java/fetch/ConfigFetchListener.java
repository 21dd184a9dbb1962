package fetch;

import app.lifecycle.ToggleListener;

import lifecycle.ResumeCallback;

/**
 * Told once how the startup remote config fetch ended. It waits in the application's pending
 * listeners, which are told as ResumeCallback (onReady / onFailed) or as ToggleListener (onHide on
 * success, onShow on failure); both forms end in onFetchSucceeded or onFetchFailed.
 */
public interface ConfigFetchListener extends ResumeCallback, ToggleListener {
    void onFetchFailed();

    void onFetchSucceeded();

    @Override
    default void onReady() {
        onFetchSucceeded();
    }

    @Override
    default void onFailed() {
        onFetchFailed();
    }

    /**
     * In the ToggleListener form, onHide means success and onShow means failure; swapping them
     * reports the fetch backwards.
     */
    @Override
    default void onHide() {
        onFetchSucceeded();
    }

    @Override
    default void onShow() {
        onFetchFailed();
    }
}
