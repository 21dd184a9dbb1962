/*
 * Dims its whole area and lays out three children by hand: an outline view sized and placed
 * exactly over an anchor, a pointer image centred under that outline, and a tip centred across the
 * full width under the image. setAnchor stores the anchor's offset and size in this view's
 * coordinates and asks for a new layout. onMeasure sizes the outline from those fields and
 * onLayout places all three children from them, so until setAnchor runs the outline is 0×0 at the
 * top-left corner. Every child is handled through MarginLayoutParams.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.lanvedor.web.dual.app.scanner.R;

import utils.ScreenUtils;

/**
 * First-run guide over the home screen: dims everything, outlines the web entry it is anchored
 * to (vBgEntry, which the screen makes clickable to enter the web page) and shows a pointer image
 * and a tip below it.
 */
public final class EnterWebGuideView extends ViewGroup {
    /**
     * Its size comes only from anchorWidth and anchorHeight in onMeasure; the 0×0 layout params
     * set below are not used for its size.
     */
    public final View vBgEntry;
    public final AppCompatImageView guideImage;
    public final TextView tipText;
    public final Paint overlayPaint;
    /**
     * Offset of the anchor's top-left corner inside this view, in pixels; all four anchor fields
     * stay zero until setAnchor runs.
     */
    public int anchorX;
    public int anchorY;
    public int anchorWidth;
    public int anchorHeight;

    public EnterWebGuideView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        vBgEntry = new View(context);
        vBgEntry.setBackgroundResource(R.drawable.bg_enter_web_guide_entry);
        vBgEntry.setLayoutParams(new MarginLayoutParams(0, 0));
        addView(vBgEntry);
        guideImage = new AppCompatImageView(context);
        guideImage.setImageResource(R.drawable.ic_guide_enter_web);
        guideImage.setLayoutParams(new MarginLayoutParams(-2, -2));
        addView(guideImage);
        tipText = new TextView(context);
        tipText.setText(R.string.enter_web_guide_tips);
        tipText.setTextSize(15f);
        tipText.setTextColor(-1);
        tipText.setGravity(17);
        // The tip is a fixed 68% of the screen width; on a 720 px wide screen that is 489 px,
        // since 489.6 is cut down by the int cast.
        tipText.setLayoutParams(new MarginLayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.68f), -2));
        addView(tipText);
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.enter_web_guide_overlay, null));
        overlayPaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
    }

    public final View getVBgEntry() {
        return vBgEntry;
    }

    /** Puts the outlined entry over the anchor view, in this view's coordinates. */
    public final void setAnchor(View anchor) {
        int[] anchorLocation = new int[2];
        int[] ownLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        getLocationInWindow(ownLocation);
        // Subtracting this view's own window position turns window coordinates into local ones: an
        // anchor at (40, 300) in a guide at (0, 80) gives (40, 220).
        anchorX = anchorLocation[0] - ownLocation[0];
        anchorY = anchorLocation[1] - ownLocation[1];
        anchorWidth = anchor.getWidth();
        anchorHeight = anchor.getHeight();
        // The anchor fields are only read in onMeasure and onLayout, so a new pass is needed for
        // the outline to move.
        requestLayout();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The dim layer is painted before the children, so the outline, image and tip are drawn
        // over it rather than under it.
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), overlayPaint);
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The guide takes the full size it is offered, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY specs force the outline to the anchor's size, whatever its layout params say.
        vBgEntry.measure(MeasureSpec.makeMeasureSpec(anchorWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(anchorHeight, MeasureSpec.EXACTLY));
        // The image and the tip are measured against the whole space with their own layout params:
        // wrap content for the image, the fixed 68% width for the tip.
        measureChildWithMargins(guideImage, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(tipText, widthMeasureSpec, 0, heightMeasureSpec, 0);
        setMeasuredDimension(width, height);
    }

    // Entry over the anchor, image centred below it, tip centred below the image.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int entryBottom = anchorY + vBgEntry.getMeasuredHeight();
        vBgEntry.layout(anchorX, anchorY, anchorX + vBgEntry.getMeasuredWidth(), entryBottom);
        // The image is centred on the outline: with anchorX 40, an outline 200 wide and an image
        // 80 wide, its left edge is 40 + 60 = 100.
        int imageLeft = anchorX + (vBgEntry.getMeasuredWidth() - guideImage.getMeasuredWidth()) / 2;
        int imageTop = entryBottom + ScreenUtils.dpToPx(14.0f);
        int imageBottom = imageTop + guideImage.getMeasuredHeight();
        guideImage.layout(imageLeft, imageTop, imageLeft + guideImage.getMeasuredWidth(), imageBottom);
        // Unlike the image, the tip is centred on the guide's width, not on the anchor.
        int tipLeft = (right - left - tipText.getMeasuredWidth()) / 2;
        int tipTop = imageBottom + ScreenUtils.dpToPx(14.0f);
        tipText.layout(tipLeft, tipTop, tipLeft + tipText.getMeasuredWidth(), tipTop + tipText.getMeasuredHeight());
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Children inflated from XML get margin params read from their attributes.
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(-2, -2);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // measureChildWithMargins casts each child's params to MarginLayoutParams, so only that
        // type is accepted.
        return p instanceof MarginLayoutParams;
    }
}
