// Stand-in for Android-SpinKit's sprite animator builder (com.github.ybq, not served by any
// registry): collects keyframe tracks of a sprite's properties and builds one endlessly repeating
// animator of them.
package animator;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import easing.KeyframeInterpolator;
import sprite.SpriteDrawable;

public final class KeyframeAnimatorBuilder {
    public final SpriteDrawable sprite;
    public final List<PropertyValuesHolder> holders = new ArrayList<>();
    public long duration = 2000;
    public TimeInterpolator interpolator;
    /** Delay in milliseconds before the first run. */
    public long startOffset;

    public KeyframeAnimatorBuilder(SpriteDrawable sprite) {
        this.sprite = sprite;
    }

    public KeyframeAnimatorBuilder floatKeyframes(float[] fractions, Property<SpriteDrawable, Float> property, Float[] values) {
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        return this;
    }

    public KeyframeAnimatorBuilder intKeyframes(float[] fractions, Property<SpriteDrawable, Integer> property, Integer[] values) {
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        return this;
    }

    /** Eases in and out within each segment between the given keyframe fractions. */
    public KeyframeAnimatorBuilder defaultEasing(float[] fractions) {
        KeyframeInterpolator keyframeInterpolator = new KeyframeInterpolator(new AccelerateDecelerateInterpolator());
        keyframeInterpolator.fractions = fractions;
        this.interpolator = keyframeInterpolator;
        return this;
    }

    public ValueAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.setStartDelay(Math.max(0, startOffset));
        return animator;
    }
}
