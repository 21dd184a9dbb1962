package app.dispatch4;

/**
 * Where FrameRateController learns the display's refresh rate from.
 */
public enum RefreshRateSource {
    /**
     * The only source: the refresh rate is read from the display itself.
     */
    DISPLAY
}
