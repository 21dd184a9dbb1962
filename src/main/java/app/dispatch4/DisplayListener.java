package app.dispatch4;

/**
 * Watches the display that FrameRateController's surface is shown on (through the display
 * manager, or the window manager below API 17).
 */
public interface DisplayListener {
}
