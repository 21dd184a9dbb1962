// Stand-in for Android-SpinKit's keyframe interpolator (com.github.ybq, not served by any
// registry): applies an easing within each keyframe segment (between two of the fractions)
// instead of over the whole animation.
package easing;

import android.animation.TimeInterpolator;

public final class KeyframeInterpolator implements TimeInterpolator {
    public final TimeInterpolator easing;
    /** The keyframe fractions, ascending from 0 to 1; without them the easing covers the whole run. */
    public float[] fractions;

    public KeyframeInterpolator(TimeInterpolator easing) {
        this.easing = easing;
    }

    @Override
    public float getInterpolation(float input) {
        float[] f = this.fractions;
        if (f == null || f.length < 2) {
            return easing.getInterpolation(input);
        }
        for (int i = 0; i < f.length - 1; i++) {
            float start = f[i];
            float end = f[i + 1];
            if (input >= start && input <= end) {
                if (end == start) {
                    return end;
                }
                float local = (input - start) / (end - start);
                return start + easing.getInterpolation(local) * (end - start);
            }
        }
        return input;
    }
}
