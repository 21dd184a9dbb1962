package jsutils;

/**
 * Linear interpolation as the colour blending uses it: the base plus the fraction of the step from
 * the second value to the first, e.g. lerp(1, 0, 0.25f, 0) gives 0.25.
 */
public final class JsUtils {
    private JsUtils() {
    }

    public static float lerp(float end, float start, float fraction, float base) {
        // start is subtracted from end; e.g. lerp(3, 1, 0.5f, 10) gives 10 + 0.5 × 2 = 11.
        return base + fraction * (end - start);
    }
}
