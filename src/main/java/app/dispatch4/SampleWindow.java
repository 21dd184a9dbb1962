package app.dispatch4;

/**
 * A window of frame intervals: their sum in nanoseconds and how many there are.
 */
public final class SampleWindow {
    /**
     * The average interval is totalIntervalNs / sampleCount. For example, 50000000 ns over 3
     * frames is about 16.7 ms.
     */
    public long totalIntervalNs;
    public long sampleCount;

    /** Whether the window holds any interval, so that an average can be taken. */
    public boolean hasSamples() {
        return sampleCount > 0;
    }
}
