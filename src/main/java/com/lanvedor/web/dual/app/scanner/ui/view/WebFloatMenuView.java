/*
 * A floating button stack that the user can drag and tap. On a press inside the core view,
 * onTouchEvent picks the pressed button from the touch height. Once the pointer moves past an 8dp
 * threshold, it moves the core view inside getDragRect and alignButtons keeps the other buttons
 * stacked on it. On release, a drag snaps the stack to the left or right edge, and a tap either
 * restarts the show animation, starts a collapse animation, or asks the listener to open preset 4.
 * mTouching, mDragging, mTouchMove and mCurClickIv carry state from the press through to the
 * release.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import app.webui.FloatMenuItemClickListener;
import app.webui.FloatMenuAnimation;
import app.webui.FloatMenuCollapseAnimation;
import app.webui.FloatMenuShowAnimation;
import app.webui.FloatMenuActionListener;

import app.dispatch.SwitchingCallback;

import app.display.StatusBarHelper;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ViewWebFloatMenuBinding;

public class WebFloatMenuView extends FrameLayout {

	/**
	 * The last pointer x and y. It is set on the press and updated on each applied move, so each
	 * move adds only the change since the previous event.
	 */
	public final float[] mTouchMove = new float[]{0.0f, 0.0f};
	/**
	 * True only while a gesture that began inside the core view is in progress.
	 */
	public boolean mTouching = false;
	/**
	 * Set once movement passes the threshold. On release it decides between snapping and handling
	 * a tap.
	 */
	public boolean mDragging = false;
	/**
	 * A cached drag boundary. onLayout clears it and getDragRect rebuilds it when needed.
	 */
	public Rect mDragRect = null;
	/**
	 * The button chosen when the finger went down. On release it is compared with the bound
	 * buttons to decide the action.
	 */
	public ImageView mCurClickIv = null;
	/**
	 * The animation currently posted, if any. A new animation cancels this one first.
	 */
	public FloatMenuAnimation mRunningAnimator = null;

	public static final int DEFAULT_FLAG = 0;
	public FloatMenuActionListener mEventListener = null;

	/**
	 * Field initializers run after the superclass constructor, so getContext() is already set
	 * here. The 8dp threshold applies to each axis separately.
	 */
	public final float[] mTouchMoveLimit = new float[]{ StatusBarHelper.dpToPx(getContext(), 8) };
	public final int[] STOPS_POS;

	public float mOffsetExtra = 0;

	/**
	 * A 6dp gap placed below axisCore for the sound button. It is also used as a dead band in the
	 * press hit test.
	 */
	public final float EDGE_OFFSET ;

	/**
	 * A 14dp margin used as the drag boundary's inset and as the snap distance from either side.
	 */
	public final int mDragPadding ;
	/**
	 * 56dp kept clear at the bottom of the drag boundary.
	 */
	public final int mOffsetH ;

	public final float mBtnWidth;

	public final ViewWebFloatMenuBinding mBtnBinding;

	public WebFloatMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, DEFAULT_FLAG,DEFAULT_FLAG);
		EDGE_OFFSET = StatusBarHelper.dpToPx(context, 6);
		mBtnWidth =  StatusBarHelper.dpToPx(context, 58);
		this.mDragPadding = StatusBarHelper.dpToPx(getContext(),14);
		this.mOffsetH = StatusBarHelper.dpToPx(getContext(),56);

		inflate(context,R.layout.view_web_float_menu, this);
		// id always holds the ID being looked up, so a failed lookup reports the first child that
		// is missing.
		int id = 2131296923;
		ImageView btnRecord = (ImageView) ViewBindings.findChildViewById(this, 2131296923);
		if (btnRecord != null) {
			id = 2131296931;
			ImageView axisCore = (ImageView) ViewBindings.findChildViewById(this, 2131296931);
			if (axisCore != null) {
				id = 2131296960;
				ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(this, 2131296960);
				if (imageView3 != null) {
					id = 2131296976;
					ImageView btnMore = (ImageView) ViewBindings.findChildViewById(this, 2131296976);
					if (btnMore != null) {
						id = 2131296985;
						ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(this, 2131296985);
						if (imageView5 != null) {
							id = 2131297006;
							ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(this, 2131297006);
							if (imageView6 != null) {
								id = 2131297014;
								ImageView btnSound = (ImageView) ViewBindings.findChildViewById(this, 2131297014);
								if (btnSound != null) {
									id = 2131297916;
									View view8 = ViewBindings.findChildViewById(this, 2131297916);
									if (view8 != null) {
										id = 2131297922;
										View core = ViewBindings.findChildViewById(this, 2131297922);
										if (core != null) {
											ViewWebFloatMenuBinding binding = new ViewWebFloatMenuBinding(this, btnRecord, axisCore,
													imageView3, btnMore, imageView5, imageView6, btnSound, view8, core);
											mBtnBinding = binding;
											STOPS_POS = new int[]
													{
															0,
															StatusBarHelper.dpToPx(context,134),
															StatusBarHelper.dpToPx(context,70),
															StatusBarHelper.dpToPx(context,6)
													};
											// The codes 0 to 3 are interpreted by
											// FloatMenuItemClickListener.
											view8.setOnClickListener(new FloatMenuItemClickListener(this, 0));
											imageView5.setOnClickListener(new FloatMenuItemClickListener(this, 1));
											imageView6.setOnClickListener(new FloatMenuItemClickListener(this, 2));
											imageView3.setOnClickListener(new FloatMenuItemClickListener(this, 3));
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
	}

	/**
	 * If the held animation is a show animation, nothing happens. Otherwise the current animation
	 * is marked cancelled and told so, and a new show animation is posted to run on the view's
	 * thread.
	 */
	public final void restartAnimation() {
		FloatMenuAnimation pendingAnimation = this.mRunningAnimator;
		if (pendingAnimation != null) {
			if (pendingAnimation instanceof FloatMenuShowAnimation) {
				return;
			}
			pendingAnimation.cancelled = true;
			pendingAnimation.onCancel();
		}
		this.mRunningAnimator = new FloatMenuShowAnimation(this, false);
		post(this.mRunningAnimator);
	}

	public void setOnEventListener(FloatMenuActionListener onEventListener) {
		mEventListener = onEventListener;
	}


	/**
	 * This bounds the core view's top-left position. With a width of 1080, a core width of 150 and
	 * padding 42, right is 1080 - 150 - 42 = 888. The bottom subtracts mOffsetH instead of the
	 * padding.
	 */
	public Rect getDragRect() {
		if (mDragRect == null) {
			Rect rect = new Rect();
			mDragRect = rect;
			int padding = mDragPadding;
			rect.left = padding;
			rect.top = padding;
			rect.right = (getWidth() - mBtnBinding.core.getWidth()) - padding;
			mDragRect.bottom = (getHeight() - mBtnBinding.core.getHeight()) - mOffsetH;
		}
		return mDragRect;
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Clears the cache so the next drag uses the new size.
		mDragRect = null;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {

		ViewWebFloatMenuBinding vBinding = this.mBtnBinding;
		View core = vBinding.core;
		// 0, 1 and 2 are MotionEvent's down, up and move actions.
		int action = event.getAction();
		ImageView navBtn = vBinding.btnMore;
		ImageView navBtn2 = vBinding.btnRecord;
		ImageView navBtn3 = vBinding.btnSound;
		float[] fArr = this.mTouchMove;
		if (action == 0) {
			float evX = event.getX();
			float evY = event.getY();
			float coreX = core.getX();
			float coreY = core.getY();
			// The press counts only if it falls strictly inside the core view's bounds.
			mTouching = evX > coreX && evX < ((float) core.getWidth()) + coreX
					&& evY > coreY && evY < ((float) core.getHeight()) + coreY;
			if (this.mTouching) {
				fArr[0] = evX;
				fArr[1] = evY;
				mDragging = false;
				// A press below the top of the sound button picks sound. A press more than
				// EDGE_OFFSET above it picks the more button if it is visible, or else the record
				// button if it is visible. A press inside that gap picks none.
				if (evY > navBtn3.getY()) {
					mCurClickIv = navBtn3;
				} else if (evY < navBtn3.getY() - EDGE_OFFSET) {
					if (navBtn.getVisibility() == View.VISIBLE) {
						mCurClickIv = navBtn;
					} else if (navBtn2.getVisibility() == View.VISIBLE) {
						mCurClickIv = navBtn2;
					} else {
						mCurClickIv = null;
					}
				} else {
					mCurClickIv = null;
				}
				// Consuming the press makes the following move and up events come to this view.
				return true;
			}
			mCurClickIv = null;
		} else if (action != 1) {
			if (action != 2) {
				return super.onTouchEvent(event);
			}
		} else {
			mTouching = false;
			if (this.mDragging) {
				// Snap the dragged button to the nearest side
				if(((int) core.getX()) > ((double)this.getWidth()) / 2.5D) {
					core.setX((float) (getWidth() - core.getWidth() - mDragPadding));
				}else {
					core.setX((float) mDragPadding);
				}

				// Moves the other buttons to match the snapped core.
				alignButtons(core);
				return true;
			}
			ImageView navBtnRaw = this.mCurClickIv;
			// A release without a drag is handled as a tap on the button chosen at press time.
			if (navBtnRaw == navBtn2) {
				restartAnimation();
			} else if (navBtnRaw == navBtn) {
				FloatMenuAnimation curAnima = this.mRunningAnimator;
				if (curAnima != null) {
					// A tap on the more button while a collapse animation is held is ignored.
					if (curAnima instanceof FloatMenuCollapseAnimation) {
						return super.onTouchEvent(event);
					}
					curAnima.cancelled = true;
					curAnima.onCancel();
				}
				// The collapse mode depends on where the more button's bottom edge sits. For
				// example, with a height of 2000, padding 42 and mOffsetH 168, the limit is 895,
				// so a bottom edge at 1000 picks mode 0.
				if (((int) (navBtnRaw.getY() + ((float) navBtnRaw.getHeight())))
						> (getHeight() - mDragPadding - mOffsetH) / 2) {
					this.mRunningAnimator = new FloatMenuCollapseAnimation(this, 0);
				} else {
					this.mRunningAnimator = new FloatMenuCollapseAnimation(this, 1);
				}
				post(this.mRunningAnimator);
				AnalyticsTracker.logEvent("click_floating_button_tools");
			} else if (navBtnRaw == navBtn3) {
				FloatMenuActionListener eventListener = this.mEventListener;
				if (eventListener != null) {
					((SwitchingCallback) eventListener).openPresetActivity(4);
					AnalyticsTracker.logEvent("click_floating_button_audio");
				}
			}
			return super.onTouchEvent(event);
		}
		if (this.mTouching) {
			float evX2 = event.getX();
			float evY2 = event.getY();
			float moveX = evX2 - fArr[0];
			float moveY = evY2 - fArr[1];
			// Until the threshold is passed, the method returns before updating mTouchMove. The
			// change is therefore measured from the press point, so slow movement still starts a
			// drag.
			if (!this.mDragging) {
				if (!(Math.abs(moveX) >=
						this.mTouchMoveLimit[0]) && !(Math.abs(moveY) >=
										this.mTouchMoveLimit[0])) {
					return super.onTouchEvent(event);
				}
				this.mDragging = true;
			}
			// Each axis is applied only if the new value is strictly inside the drag boundary. A
			// move that would leave the boundary on one axis still moves along the other.
			float curX = core.getX() + moveX;
			float curY = core.getY() + moveY;
			boolean needLayout = false;
			Rect dragRect = getDragRect();
			if (curX > ((float) dragRect.left)
					&& curX < ((float) dragRect.right)) {
				core.setX(curX);
				needLayout = true;
			}
			if (curY > ((float) dragRect.top)
					&& curY < ((float) dragRect.bottom)) {
				core.setY(curY);
				needLayout = true;
			}
			if (needLayout) {
				alignButtons(core);
			}
			fArr[0] = evX2;
			fArr[1] = evY2;
			return true;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * The core, axisCore, more and record views share one position, so they overlap and their
	 * visibility decides which one shows. The sound button sits below axisCore, separated by
	 * EDGE_OFFSET.
	 */
	public final void alignButtons(View view) {
		float x = view.getX();
		float y = view.getY();
		View axisCore = mBtnBinding.axisCore;
		axisCore.setX(x);
		axisCore.setY(y);
		View btnMore = mBtnBinding.btnMore;
		btnMore.setX(x);
		btnMore.setY(y);
		View btnRecord = mBtnBinding.btnRecord;
		btnRecord.setX(x);
		btnRecord.setY(y);
		View btnSound = mBtnBinding.btnSound;
		btnSound.setX(x);
		btnSound.setY(y + mBtnBinding.axisCore.getHeight() + EDGE_OFFSET);
	}
}
