/*
 * Declares a two-method callback for reset and success notifications.
 */
package app.listener;

public interface Callbacks {
    void onReset();

    void onSuccess();
}
