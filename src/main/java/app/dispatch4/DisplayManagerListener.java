package app.dispatch4;

import android.hardware.display.DisplayManager;

/**
 * The DisplayListener that watches the display through the display manager (API 17 and up).
 */
public final class DisplayManagerListener implements DisplayListener {
    public final DisplayManager displayManager;

    /**
     * DisplayManager exists from API 17; older devices use the window manager instead.
     */
    public DisplayManagerListener(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }
}
