/*
 * Callback told the position of an item the user selected.
 */
package ui.adapter;

public interface ItemSelectListener {
    void onItemSelected(int position);
}
