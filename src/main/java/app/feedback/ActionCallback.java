/*
 * Callback with one method per outcome; ConfirmDialog's buttons invoke it.
 */
package app.feedback;

public interface ActionCallback {
    void onNegative();

    void onPositive();
}
