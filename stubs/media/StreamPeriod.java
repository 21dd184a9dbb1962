// Stand-in for an internal piece of ExoPlayer (ProgressiveMediaPeriod, package-private), used
// only by the default case of app.dispatch2.DispatchTask that the app's own code never constructs.
package media;

import holder.ValueHolder;

public final class StreamPeriod {
    public SampleBuffer[] sampleBuffers = new SampleBuffer[0];
    /** second: the extractor, third: its output. */
    public final ValueHolder extractorHolder = new ValueHolder(0);
}
