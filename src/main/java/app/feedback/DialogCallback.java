/*
 * Callback with one no-argument method, onCompleted, for signalling that some work has finished.
 */
package app.feedback;

public interface DialogCallback {
    void onCompleted();
}
