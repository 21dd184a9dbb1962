/*
 * Measuring and drawing both go through one helper, so the text is laid out with the same face and
 * size it is painted with.
 */
package com.lanvedor.web.dual.app.scanner.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that draws its text in the given typeface at the given size in pixels.
 */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    public final float textSize;

    public CustomTypefaceSpan(Typeface typeface, float textSize) {
        this.typeface = typeface;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(Paint paint) {
        // A null typeface keeps the paint's current face, but the size is still applied.
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // The size is set absolutely in pixels and replaces the paint's own size rather than
        // scaling it.
        paint.setTextSize(textSize);
    }
}
