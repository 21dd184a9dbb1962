/*
 * On each global layout pass, resizes the owning adjuster's content view according to how much of
 * the root view the visible window frame leaves uncovered. All its state lives in the
 * KeyboardInsetAdjuster passed to the constructor.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final KeyboardInsetAdjuster owner;


	public KeyboardLayoutListener(KeyboardInsetAdjuster adjuster) {
		this.owner = adjuster;
	}

	@Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
	public final void onGlobalLayout() {
		KeyboardLayoutListener layoutListener = this;
		KeyboardInsetAdjuster adjuster = layoutListener.owner;
		boolean firstLayout = adjuster.needsFullHeight;
		View contentView = adjuster.contentView;
		// The first pass stores the unobstructed height, which is restored when the keyboard goes
		// away.
		if (firstLayout) {
			adjuster.fullHeight = contentView.getHeight();
			layoutListener.owner.needsFullHeight = false;
		}
		KeyboardInsetAdjuster current = layoutListener.owner;
		if (current.watching) {
			Rect rect = new Rect();
			contentView.getWindowVisibleDisplayFrame(rect);
			int visibleBottom = rect.bottom;
			KeyboardInsetAdjuster state = layoutListener.owner;
			int lastBottom = state.lastBottom;
			// Acting only when the bottom edge changes stops the requestLayout below from
			// repeating the same resize on the pass it triggers.
			if (visibleBottom != lastBottom) {
				int top = contentView.getRootView().getHeight();
				// Example: with a 2000 px root and a visible bottom of 1200, 800 px are hidden,
				// which is more than 500, so the height becomes 1200. A visible bottom of 1950
				// hides only 50 px, so fullHeight is restored.
				int bottom = top - visibleBottom;
				int range = top / 4;
				FrameLayout.LayoutParams params = state.contentParams;
				// Treat a hidden area larger than a quarter of the screen as the keyboard
				if (bottom > range) {
					params.height = top - bottom;
				} else {
					params.height = state.fullHeight;
				}
				contentView.requestLayout();
				KeyboardInsetAdjuster target = layoutListener.owner;
				target.lastBottom = visibleBottom;
			}
		}
	}
}
