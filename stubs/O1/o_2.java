// Stand-in for ExoPlayer's seek timestamp converter, which is a protected interface inside
// BinarySearchSeeker and so can't be implemented from outside; implemented only by a merged case of
// app.ads2.AdsHelper (the default converter: target time = time in microseconds).
package O1;

/** Turns a seek time into the target value a binary search seeker looks for. */
public interface o_2 {
    long timeUsToTargetTime(long timeUs);
}
