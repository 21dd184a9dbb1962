/*
 * Sprite animation that carries a shape around the corners of a square. It rotates through a full
 * negative turn and shrinks to half size at each quarter point, over a duration of 1800. An
 * optional start offset lets several spinners run out of phase.
 */
package animation;

import android.animation.ValueAnimator;
import android.os.Build;

import animator.KeyframeAnimatorBuilder;
import sprite.SpriteDrawable;
import sprite.TypedSprite;

public final class RotatingArcSpinner extends TypedSprite {
    public final int variant;

    public RotatingArcSpinner(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final ValueAnimator createAnimator() {
        float[] fractions = {0.0f, 0.25f, 0.5f, 0.51f, 0.75f, 1.0f};
        KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
        // Rotation goes to -179 at 0.5 and then to -180 at 0.51, a one-degree step over 1% of the
        // cycle.
        builder.intKeyframes(fractions, SpriteDrawable.ROTATION, new Integer[]{0, -90, -179, -180, -270, -360});
        // The X and Y translation fractions visit (0,0), (0.75,0), (0.75,0.75), (0,0.75) and then
        // (0,0) again, one corner per quarter of the cycle.
        builder.floatKeyframes(fractions, SpriteDrawable.TRANSLATE_X_FRACTION, new Float[]{Float.valueOf(0.0f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.0f), Float.valueOf(0.0f)});
        builder.floatKeyframes(fractions, SpriteDrawable.TRANSLATE_Y_FRACTION, new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.0f)});
        builder.floatKeyframes(fractions, SpriteDrawable.SCALE, new Float[]{Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(1.0f)});
        builder.duration = 1800;
        builder.defaultEasing(fractions);
        if (Build.VERSION.SDK_INT >= 24) {
            int i = this.variant;
            // Negative variants are clamped, so -300 gives an offset of 0 while 900 gives 900.
            // Below SDK level 24, no offset is set at all.
            if (i < 0) {
                i = 0;
            }
            builder.startOffset = i;
        }
        return builder.build();
    }
}
