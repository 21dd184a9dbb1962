package app.dispatch4;

/**
 * The frame timings that FrameRateController estimates the content frame rate from: the window
 * of recent frame intervals, the window of callback intervals, when timing started and how many
 * frames were counted.
 */
public final class FrameTimings {
    public SampleWindow sampleWindow;
    public SampleWindow callbackWindow;
    /**
     * In microseconds, unlike the nanosecond intervals of the sample windows.
     */
    public long startTimeUs;
    public long frameCount;
}
