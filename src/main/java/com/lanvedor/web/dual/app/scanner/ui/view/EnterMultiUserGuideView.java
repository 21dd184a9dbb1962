/*
 * Lays out a full-size dimmed overlay that points at another view: a FunctionEntry2 placed just
 * below that view, a guide image centred under the entry, and a tip text centred horizontally
 * under the image. setAnchor stores the anchor's window position and requests layout. onMeasure
 * takes the full spec size for the overlay and measures the three children, and onLayout stacks
 * them starting from the stored anchor. getFunctionEntry exposes the entry so callers can
 * configure it.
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

import screen.ScreenUtils;

public final class EnterMultiUserGuideView extends ViewGroup {
    public final TextView tipText;
    public final AppCompatImageView guideImage;
    public final Paint overlayPaint;
    /**
     * Window coordinates of the entry's top-left corner, set by setAnchor; both stay 0 until it is
     * called, which leaves the entry at the top-left corner.
     */
    public int anchorX;
    public int anchorY;
    public final FunctionEntry2 functionEntry;

    public EnterMultiUserGuideView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        tipText = new TextView(context, attributeSet);
        guideImage = new AppCompatImageView(context, attributeSet);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        overlayPaint = new Paint(1);
        Context ctx = getContext();
        functionEntry = new FunctionEntry2(ctx, attributeSet, 0, 0);
        functionEntry.setBackground(ResourcesCompat.getDrawable(functionEntry.getResources(), R.drawable.ripple_main_interpolating, null));
        // The entry is half of 91% of the screen width minus a 14 dp gap, and its height is that
        // width times 0.535; for example, a 1080 px screen where 14 dp is 42 px gives (982.8 - 42)
        // / 2 = 470 px wide and 251 px high.
        float width = (ScreenUtils.getScreenWidth() * 0.91f - ScreenUtils.dpToPx(14.0f)) / 2.0f;
        functionEntry.setLayoutParams(new MarginLayoutParams((int) width, (int)(width * 0.53503186f)));
        addView(functionEntry);
        guideImage.setImageResource(R.drawable.ic_guide_enter_web);
        guideImage.setLayoutParams(new MarginLayoutParams(-2, -2));
        addView(guideImage);
        tipText.setText(R.string.multiple_accounts_here_tips);
        tipText.setTextSize(15f);
        // A colour of -1 is opaque white, and gravity 17 is Gravity.CENTER.
        tipText.setTextColor(-1);
        tipText.setIncludeFontPadding(false);
        tipText.setGravity(17);
        tipText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
        tipText.setLayoutParams(new MarginLayoutParams((int)(ScreenUtils.getScreenWidth() * 0.68f), -2));
        addView(tipText);
        overlayPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.color_black_40, null));
        overlayPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Dim the whole view before drawing the children on top
        canvas.drawRect(0f, 0f, getWidth() * 1f, getHeight() * 1f, overlayPaint);
        super.dispatchDraw(canvas);
    }

    // Entry at the anchor, guide image centered below it, tip text centered below the image
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int entryLeft = anchorX;
        int entryTop = anchorY;
        int entryRight = entryLeft + functionEntry.getMeasuredWidth();
        int entryBottom = entryTop + functionEntry.getMeasuredHeight();
        functionEntry.layout(entryLeft, entryTop, entryRight, entryBottom);
        float imageLeft = (functionEntry.getMeasuredWidth() - guideImage.getMeasuredWidth()) / 2.0f + anchorX;
        int imageTop = ScreenUtils.dpToPx(14.0f) + entryBottom;
        float measuredWidth = guideImage.getMeasuredWidth() + imageLeft;
        int measuredHeight = guideImage.getMeasuredHeight() + imageTop;
        guideImage.layout((int) imageLeft, imageTop, (int) measuredWidth, measuredHeight);
        int tipTop = ScreenUtils.dpToPx(14.0f) + measuredHeight;
        // Centres the tip text across the overlay; for example, a width of 1080 and a text width
        // of 734 give left 173 and right 1080 - 173 = 907.
        float measuredWidth2 = (right - left - tipText.getMeasuredWidth()) / 2.0f + left;
        tipText.layout((int) measuredWidth2, tipTop, (int)(right - measuredWidth2), tipTop + tipText.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredSpec = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredSpec2 = View.MeasureSpec.getSize(heightMeasureSpec);
        measureChildWithMargins(functionEntry, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(tipText, widthMeasureSpec, ScreenUtils.dpToPx(30.0f) + ((int)(-0.42f * ScreenUtils.getScreenWidth())), heightMeasureSpec, 0);
        measureChildWithMargins(guideImage, widthMeasureSpec, 0, heightMeasureSpec, 0);
        // The overlay reports the spec sizes whatever their mode, ignoring the sizes of its
        // children.
        setMeasuredDimension(measuredSpec, measuredSpec2);
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
    }

    public final void setAnchor(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        anchorX = location[0];
        // The entry's top sits 14 dp below the anchor's bottom edge; window coordinates are used
        // as layout coordinates, so they line up only when this overlay starts at the window
        // origin.
        anchorY = ScreenUtils.dpToPx(14.0f) + (location[1] + view.getHeight());
        // Runs layout again so the children move to the new anchor.
        requestLayout();
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // measureChildWithMargins in onMeasure casts each child's layout params to
        // MarginLayoutParams, so children inflated from XML need this type.
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    public final FunctionEntry2 getFunctionEntry() {
        return functionEntry;
    }
}
