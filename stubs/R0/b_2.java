// Stand-in for an internal piece of Lottie that the build does not have in reach (the private
// keyframes-wrapper interface of its keyframe animations), implemented only by a merged case of
// app.ads2.AdsHelper (Lottie's empty keyframes wrapper) that the app's own code never constructs.
package R0;

import com.airbnb.lottie.value.Keyframe;

/** The keyframes of one animated property. */
public interface b_2 {
    /** Whether a cached value may be used at this interpolated progress. */
    boolean a(float interpolatedProgress);

    /** The keyframe at the current progress. */
    Keyframe b();

    /** Whether the value changes at this progress. */
    boolean f(float progress);

    /** The progress at which the first keyframe starts. */
    float g();

    boolean isEmpty();

    /** The progress at which the last keyframe ends. */
    float k();
}
