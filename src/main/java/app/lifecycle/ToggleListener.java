/*
 * Declares a pair of callbacks for something being shown and hidden.
 */
package app.lifecycle;

public interface ToggleListener {
    void onShow();

    void onHide();
}
