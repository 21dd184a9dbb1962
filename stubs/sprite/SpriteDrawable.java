// Stand-in for Android-SpinKit's base sprite (com.github.ybq, not served by any registry): a
// drawable that an animator moves through scale, alpha, rotation and a shift by a fraction of its
// bounds; subclasses draw the shape and name the animator (createAnimator).
package sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * Draws its subclass's shape under a shift by a fraction of the bounds, a scale and a rotation
 * about the centre, and redraws on each animator frame. Unlike SpinKit's Sprite, this stub has no
 * separate x and y scale, no rotation about the x or y axis and no shift by absolute pixels.
 */
public abstract class SpriteDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public static final Property<SpriteDrawable, Float> SCALE = new Property<SpriteDrawable, Float>(Float.class, "scale") {
        @Override
        public Float get(SpriteDrawable sprite) {
            return sprite.scale;
        }

        @Override
        public void set(SpriteDrawable sprite, Float value) {
            sprite.setScale(value);
        }
    };

    public static final Property<SpriteDrawable, Integer> ALPHA = new Property<SpriteDrawable, Integer>(Integer.class, "alpha") {
        @Override
        public Integer get(SpriteDrawable sprite) {
            return sprite.getAlpha();
        }

        @Override
        public void set(SpriteDrawable sprite, Integer value) {
            sprite.setAlpha(value);
        }
    };

    public static final Property<SpriteDrawable, Integer> ROTATION = new Property<SpriteDrawable, Integer>(Integer.class, "rotation") {
        @Override
        public Integer get(SpriteDrawable sprite) {
            return sprite.rotation;
        }

        @Override
        public void set(SpriteDrawable sprite, Integer value) {
            sprite.rotation = value;
            sprite.invalidateSelf();
        }
    };

    public static final Property<SpriteDrawable, Float> TRANSLATE_X_FRACTION = new Property<SpriteDrawable, Float>(Float.class, "translateXFraction") {
        @Override
        public Float get(SpriteDrawable sprite) {
            return sprite.translateXFraction;
        }

        @Override
        public void set(SpriteDrawable sprite, Float value) {
            sprite.translateXFraction = value;
            sprite.invalidateSelf();
        }
    };

    public static final Property<SpriteDrawable, Float> TRANSLATE_Y_FRACTION = new Property<SpriteDrawable, Float>(Float.class, "translateYFraction") {
        @Override
        public Float get(SpriteDrawable sprite) {
            return sprite.translateYFraction;
        }

        @Override
        public void set(SpriteDrawable sprite, Float value) {
            sprite.translateYFraction = value;
            sprite.invalidateSelf();
        }
    };

    /** Where the shape is drawn: the drawable's bounds, null until they are set. */
    public Rect drawBounds;
    public float scale = 1.0f;
    public int alpha = 255;
    public int rotation;
    public float translateXFraction;
    public float translateYFraction;
    public ValueAnimator animator;

    /** The animator that drives this sprite's properties; made once, on the first start. */
    public abstract ValueAnimator createAnimator();

    /** Draws the shape into drawBounds, with this sprite's alpha. */
    public abstract void drawSelf(Canvas canvas);

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.width() * translateXFraction, bounds.height() * translateYFraction);
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        drawSelf(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.drawBounds = new Rect(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = createAnimator();
            animator.addUpdateListener(this);
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }
}
