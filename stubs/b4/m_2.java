// Stand-in for an internal piece of ExoPlayer: MediaCodecUtil.ScoreProvider, which is
// package-private. Used only by a merged case of app.dispatch.SwitchingCallback (the decoder score)
// that the app's own code never constructs.
package b4;

public interface m_2 {
    /** The score of one decoder: higher is better, negative for unusable. */
    int g(Object codecInfo);
}
