package app.extractor;

/**
 * Format of one media track, as handed to a TrackOutput.
 */
public interface TrackFormat {
}
