package state;

import webstate.DeviceCheck;

/** The main screen's display state that its toolbar follows: dark theme, and the keyboard switch. */
public final class UiState {
    /**
     * Both queries are static and ask DeviceCheck on every call, so nothing is cached here.
     */
    public static final UiState INSTANCE = new UiState();

    private UiState() {
    }

    /** True while the app shows its dark theme. */
    public static boolean isDarkMode() {
        return DeviceCheck.isDarkTheme();
    }

    /** True while the web page's keyboard is switched on (the toolbar's keyboard button). */
    public static boolean isKeyboardOpen() {
        return DeviceCheck.isKeyboardEnabled();
    }
}
