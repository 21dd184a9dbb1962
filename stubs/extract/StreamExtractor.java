// Stand-in for an internal piece of ExoPlayer (ProgressiveMediaExtractor, reached through the
// package-private ProgressiveMediaPeriod), used only by the default case of
// app.dispatch2.DispatchTask that the app's own code never constructs.
package extract;

public interface StreamExtractor {
    void release();
}
