/*
 * Empty marker type; float menu click handlers cast it to SwitchingCallback.
 */
package app.webui;

public interface FloatMenuActionListener {
}
