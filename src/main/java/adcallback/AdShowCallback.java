package adcallback;

/**
 * Told once whether the ad that a show request asked for was shown.
 */
public interface AdShowCallback {
    /**
     * shown is true only if the requested ad reached the screen.
     */
    void onShowResult(boolean shown);
}
