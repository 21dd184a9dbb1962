/*
 * On every global layout pass, checks the window height reported by ClickGuard.getWindowHeight and
 * calls a HeightCallback when it differs from the last stored value.
 */
package app.util;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.holder.HeightCallback;

public final class WindowHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

	public final HeightCallback callback;
	/**
	 * Only element 0 is used. The caller supplies the array, so the caller picks the starting
	 * height and can read the latest one.
	 */
	public final int[] lastHeights;
	public final Window window;

	@Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
	public final void onGlobalLayout() {
		WindowHeightWatcher watcher = this;
		int[] heights = watcher.lastHeights;
		int newHeight = ClickGuard.getWindowHeight(watcher.window);
		if (heights[0] != newHeight) {
			watcher.callback.onHeightChanged(newHeight);
			// The height is stored only after the callback returns, so if the callback throws, the
			// next pass reports the same height again.
			heights[0] = newHeight;
		}
	}

	public WindowHeightWatcher(Window window, int[] lastHeights, HeightCallback heightCallback) {
		this.window = window;
		this.lastHeights = lastHeights;
		this.callback = heightCallback;
	}
}
