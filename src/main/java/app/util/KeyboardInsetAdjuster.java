/*
 * Shrinks the activity's main content view while a soft keyboard covers part of the window, and
 * restores it afterwards. The constructor takes the first child of the android.R.id.content frame,
 * adds a KeyboardLayoutListener to its layout passes and keeps its FrameLayout.LayoutParams. On
 * each layout pass the listener reads and writes these public fields.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public final class KeyboardInsetAdjuster {
	/**
	 * Gates every resize done by the listener; it starts true.
	 */
	public boolean watching;
	public final FrameLayout.LayoutParams contentParams;
	public final View contentView;
	public int fullHeight;
	public int lastBottom;
	/**
	 * True until the first layout pass records fullHeight.
	 */
	public boolean needsFullHeight;


	public KeyboardInsetAdjuster(FragmentActivity activity) {
		this.needsFullHeight = true;
		this.watching = true;
		View view = activity.findViewById(android.R.id.content);
		FrameLayout frameLayoutView = (FrameLayout) view;
		View child = frameLayoutView.getChildAt(0);
		this.contentView = child;
		ViewTreeObserver viewTreeObserver = child.getViewTreeObserver();
		KeyboardLayoutListener listener = new KeyboardLayoutListener(this);
		viewTreeObserver.addOnGlobalLayoutListener(listener);
		View contentView = this.contentView;
		ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
		this.contentParams = (FrameLayout.LayoutParams) layoutParams;
	}
}
