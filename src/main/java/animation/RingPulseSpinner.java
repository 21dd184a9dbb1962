/*
 * Sprite that draws a stroked ring, which grows from nothing and fades out in a repeating pulse
 * with a duration of 1000.
 */
package animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

import animator.KeyframeAnimatorBuilder;
import easing.KeyframeInterpolator;
import sprite.PaintedSprite;
import sprite.SpriteDrawable;

public final class RingPulseSpinner extends PaintedSprite {

    public RingPulseSpinner() {
        // Scale starts at 0, so nothing is visible before the animator's first frame.
        setScale(0.0f);
    }

    @Override
    public final ValueAnimator createAnimator() {
        float[] fractions = {0.0f, 0.7f, 1.0f};
        KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
        // Scale reaches full size at 70% of the cycle and then holds. Over that same span, alpha
        // drops from 255 to 178, and it reaches 0 by the end.
        builder.floatKeyframes(fractions, SpriteDrawable.SCALE, new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)});
        builder.intKeyframes(fractions, SpriteDrawable.ALPHA, new Integer[]{255, 178, 0});
        builder.duration = 1000;
        KeyframeInterpolator keyframeInterpolator = new KeyframeInterpolator(new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
        keyframeInterpolator.fractions = fractions;
        builder.interpolator = keyframeInterpolator;
        return builder.build();
    }

    @Override
    public final void drawShape(Canvas canvas, Paint paint) {
        Rect rect = this.drawBounds;
        if (rect != null) {
            paint.setStyle(Paint.Style.STROKE);
            int min = Math.min(rect.width(), rect.height()) / 2;
            // The radius is half the smaller side and the stroke width is a twelfth of the radius,
            // both by integer division. For example, bounds of 100 by 80 give a radius of 40 and a
            // stroke of 3.
            paint.setStrokeWidth(min / 12);
            canvas.drawCircle(rect.centerX(), rect.centerY(), min, paint);
        }
    }
}
