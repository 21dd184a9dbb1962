package app.extractor;

/**
 * Gives out one sample sink per track; endTracks tells that no more tracks follow.
 */
public interface TrackSinkProvider {
    /**
     * Called once for each track; endTracks follows the last one.
     */
    TrackSampleSink track(int trackId, int trackType);

    void endTracks();
}
