package app.output;

import app.extractor.TrackFormat;

/**
 * Takes the formats of the tracks found in a stream.
 */
public interface TrackOutput {
    /**
     * Gets the format of each track found.
     */
    void addTrack(TrackFormat trackFormat);
}
