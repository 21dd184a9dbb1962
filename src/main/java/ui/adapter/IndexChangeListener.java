/*
 * Callback receiving the previous and current index of a selection.
 */
package ui.adapter;

public interface IndexChangeListener {
    void onIndexChanged(int previous, int current);
}
