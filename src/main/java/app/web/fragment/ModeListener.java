/*
 * Receives the chosen mode as an int; AdvancedTipClickListener passes 1 for basic and 2 for
 * advanced.
 */
package app.web.fragment;

public interface ModeListener {
    void onModeSelected(int i4);
}
