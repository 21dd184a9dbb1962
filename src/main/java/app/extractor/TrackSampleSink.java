package app.extractor;

/**
 * Receives the samples of one track.
 */
public interface TrackSampleSink {
}
