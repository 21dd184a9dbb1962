// Stand-in for an internal piece of ExoPlayer: BinarySearchSeeker.SeekTimestampConverter, which is
// a protected interface that code outside ExoPlayer's package cannot implement. Used only by a
// merged case of app.dispatch.SwitchingCallback (the FLAC seek converter) that the app's own code
// never constructs.
package Q3;

public interface c {
    /** Converts a time in microseconds to the seek target (a sample number). */
    long d(long timeUs);
}
