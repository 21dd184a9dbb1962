/*
 * Immutable value holder for a display's width, height, rotation and aspect ratio, with equality
 * and hashing over all four fields.
 */
package app.dispatch4;

public final class DisplaySpec {

    public final int width;
    public final int height;
    public final int rotation;
    public final float aspectRatio;

    public DisplaySpec(int width, int height, int rotation, float aspectRatio) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof DisplaySpec) {
            DisplaySpec display = (DisplaySpec) obj;
            // Two specs are equal only when all four fields match; the float is compared with ==.
            return width == display.width
                    && height == display.height
                    && rotation == display.rotation
                    && aspectRatio == display.aspectRatio;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 starting from 7, and the float contributes its raw
        // bit pattern.
        int result = 7;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + rotation;
        result = 31 * result + Float.floatToRawIntBits(aspectRatio);
        return result;
    }
}
