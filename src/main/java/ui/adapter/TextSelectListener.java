/*
 * Callback handed the text of an item the user selected.
 */
package ui.adapter;

public interface TextSelectListener {
    void onTextSelected(String str);
}
