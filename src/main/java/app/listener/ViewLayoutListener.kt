/*
 * Resizes views on several screens once a layout pass has given them real sizes. The integer mode
 * picks how target is cast, so a target that does not match its mode throws ClassCastException.
 * Every branch except mode 5 unregisters itself first and so runs on one pass only. Mode 5 stays
 * registered and keeps its state across passes in the StatusBarLayoutFixer.
 */
package app.listener

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import app.dialog.BuiltDialog
import app.dialog.ScrollToIndexRunnable
import app.feedback.ModeSwitchDialog
import app.util.StatusBarLayoutFixer
import popup.DialogBuilder
import screen.ScreenUtils
import com.lanvedor.web.dual.app.scanner.databinding.ActivityPremiumNewBinding
import com.lanvedor.web.dual.app.scanner.databinding.LayoutSwitchModeBinding
import com.lanvedor.web.dual.app.scanner.ui.activity.PremiumActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment

/**
 * target must match mode: 0 PremiumActivity, 1 VideoGuideActivity, 2 BuiltDialog, 3
 * ModeSwitchDialog, 4 WebFragment, 5 StatusBarLayoutFixer, and any other value DialogBuilder.
 */
class ViewLayoutListener(
    val target: Any,
    val mode: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val activity = target as PremiumActivity
                val binding = activity.binding as ActivityPremiumNewBinding
                // Removing the listener first keeps the size changes below, which cause new layout
                // passes, from running this branch again.
                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val headerHeight =
                    binding.headerAnchor.height - ScreenUtils.dpToPx(21f)
                val headerViewLayoutParams = binding.ivHeader.layoutParams
                headerViewLayoutParams.height = headerHeight + binding.rootLayout.height
                binding.ivHeader.layoutParams = headerViewLayoutParams
                // The larger of the display and root sizes is used, so a root measured bigger than
                // the reported display is still covered.
                val screenHeight = kotlin.math.max(
                    Resources.getSystem().displayMetrics.heightPixels,
                    binding.rootLayout.height
                ).toFloat()
                val screenWidth =
                    kotlin.math.max(ScreenUtils.getScreenWidth().toFloat(), binding.rootLayout.width.toFloat())
                // Screen height in units of a 360-wide screen, capped at 800
                val d = screenWidth / 360f
                val cappedHeight = kotlin.math.min(
                    screenHeight / d,
                    800f
                )
                // Worked numbers: on a 1080×2400 px screen d is 3 and 2400/3 = 800, which gives
                // (800 − 640) × 0.225 + 30 = 66 dp. A 1080×1920 screen gives 640 and 30 dp.
                val adapted = ((cappedHeight - 640f) * 0.225f + 30f).toInt()
                val p1LayoutParams = binding.firstSpace.layoutParams
                p1LayoutParams.height = ScreenUtils.dpToPx(adapted.toFloat())
                binding.firstSpace.layoutParams = p1LayoutParams
                val p2LayoutParams = binding.secondSpace.layoutParams
                p2LayoutParams.height = ScreenUtils.dpToPx(adapted.toFloat())
                binding.secondSpace.layoutParams = p2LayoutParams
                val adjuster = PremiumLayoutAdjuster(activity, screenWidth)
                val handler = Handler(Looper.getMainLooper())
                // Both posts run on the main thread after this callback returns, the second 200 ms
                // later, after the spacer heights have been applied.
                handler.post(DelayedInvoker(adjuster, 0))
                handler.postDelayed(DelayedInvoker(adjuster, 1), 200L)
            }

            1 -> {
                val activity = target as VideoGuideActivity
                val binding = activity.binding
                binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val topContainerWidth = binding.videoContainer.width
                val topContainerHeight = binding.videoContainer.height
                val layoutParams = binding.textureView.layoutParams
                // Fit the video into the container keeping a 16:9 ratio
                if (topContainerWidth
                        .toFloat() / topContainerHeight
                        .toFloat() > 16f / 9f
                ) {
                    // Wider than 16:9, e.g. 1920×800: the height fills at 800 and the width
                    // becomes 1422 after truncation.
                    layoutParams.height = topContainerHeight
                    layoutParams.width = (topContainerHeight.toFloat() * (16f / 9f)).toInt()
                } else {
                    // Otherwise the width fills and the height is width × 720/1280, so a width of
                    // 1080 gives 607.
                    layoutParams.width = topContainerWidth
                    layoutParams.height =
                        (topContainerWidth * 720 / 1280f).toInt()
                }
                binding.textureView.layoutParams = layoutParams
            }

            2 -> {
                val state = target as BuiltDialog
                state.contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val mode = state.state
                // Only state 2 leads to a scroll, and a negative holder position skips it.
                if ((mode == 2 || mode == 3) && mode == 2) {
                    val focusStart = state.holder.position
                    if (focusStart >= 0) {
                        // Posting defers the scroll until after the current layout pass.
                        state.contentView.post(ScrollToIndexRunnable(this, focusStart))
                    }
                }
            }

            3 -> {
                val dialog = target as ModeSwitchDialog
                val binding = dialog.binding as LayoutSwitchModeBinding
                binding.headerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val activity = dialog.activity as Activity
                // Only outside portrait: give both options the same height
                if (activity.requestedOrientation != 1) {
                    // Value 9 requests reverse portrait, which is skipped as well.
                    if (activity.requestedOrientation != 9) {
                        val leftWidth = binding.basicOption.width
                        val leftHeight = binding.basicOption.height
                        val rightWidth = binding.advancedOption.width
                        val rightHeight = binding.advancedOption.height
                        val leftLayoutParams = binding.basicOption.layoutParams
                        val rightLayoutParams = binding.advancedOption.layoutParams
                        // The shorter option is stretched to the taller one's height, and equal
                        // heights change nothing. E.g. 300 against 240 sets the advanced option to
                        // 300.
                        if (binding.basicOption.height > binding.advancedOption.height) {
                            rightLayoutParams.height = binding.basicOption.height
                            binding.advancedOption.layoutParams = rightLayoutParams
                            binding.advancedOption.requestLayout()
                        } else if (binding.advancedOption.height > binding.basicOption.height) {
                            leftLayoutParams.height = binding.advancedOption.height
                            binding.basicOption.layoutParams = leftLayoutParams
                            binding.basicOption.requestLayout()
                        }
                    }
                }
            }

            4 -> {
                val fragment = target as WebFragment
                val binding = fragment.mBinding
                binding.layoutWebView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The web container is added only when it is not already a child. removeAllViews
                // clears any other children first.
                if (binding.layoutWebView.indexOfChild(fragment.webContainer as View) == -1) {
                    binding.layoutWebView.removeAllViews()
                    binding.layoutWebView.addView(fragment.webContainer)
                }
                val containerWidth = binding.layoutContent.width
                val containerHeight = binding.layoutContent.height
                // Nothing is resized when both dimensions are zero. The listener is already
                // removed, so such a pass is not retried.
                if (containerWidth != 0 || containerHeight != 0) {
                    binding.scrollView.setScrollable(false)
                    val webContainerLayoutParams = binding.layoutWebView.layoutParams
                    val webViewLayoutParams = fragment.webContainer!!.layoutParams
                    val nestedLayoutParams = binding.scrollView.layoutParams
                    // In desktop mode the scroll view takes the container width and the tallest of
                    // the frame, scroll view and root heights; for example 1500, 1800 and 2000
                    // give 2000.
                    if (fragment.webContainer!!.isDesktopMode) {
                        var targetHeight =
                            kotlin.math.max(binding.layoutFrame.height, binding.scrollView.height)
                        targetHeight = kotlin.math.max(targetHeight, binding.layoutRoot.height)
                        nestedLayoutParams.width = containerWidth
                        nestedLayoutParams.height = targetHeight
                        binding.scrollView.layoutParams = nestedLayoutParams
                        webContainerLayoutParams.width = containerWidth
                        webContainerLayoutParams.height = containerHeight
                        binding.layoutWebView.layoutParams = webContainerLayoutParams
                        webViewLayoutParams.width = containerWidth
                        webViewLayoutParams.height = containerHeight
                        fragment.webContainer!!.layoutParams = webViewLayoutParams
                    } else {
                        // -1 is MATCH_PARENT. In this branch only the holder and the web view get
                        // the content size.
                        nestedLayoutParams.width = -1
                        binding.scrollView.setScrollable(false)
                        webContainerLayoutParams.width = containerWidth
                        webContainerLayoutParams.height = containerHeight
                        binding.layoutWebView.layoutParams = webContainerLayoutParams
                        webViewLayoutParams.width = containerWidth
                        webViewLayoutParams.height = containerHeight
                        fragment.webContainer!!.layoutParams = webViewLayoutParams
                    }
                }
            }

            5 -> {
                val fixer = target as StatusBarLayoutFixer
                var currentHeight: Int
                // fullHeight is taken once, on the first pass, and is the height restored when
                // nothing large is hidden.
                if (fixer.firstLayout) {
                    currentHeight = fixer.contentView.height
                    fixer.firstLayout = false
                    fixer.fullHeight = currentHeight
                }
                val rect = Rect()
                fixer.contentView.getWindowVisibleDisplayFrame(rect)
                currentHeight = rect.bottom - rect.top
                // visibleBottom holds the last visible height, so a relayout happens only when
                // that height changes.
                if (currentHeight != fixer.visibleBottom) {
                    val rootHeight = fixer.contentView.rootView.height
                    val keyboardHeight = rootHeight - currentHeight
                    val layoutParams = fixer.contentParams
                    // More than a quarter of the screen hidden means the keyboard is shown
                    if (keyboardHeight > rootHeight / 4) {
                        // E.g. root 2400 and visible 1400: 1000 > 600, so the content becomes 1400
                        // plus the status bar height.
                        layoutParams.height =
                            rootHeight - keyboardHeight + fixer.statusBarHeight
                    } else {
                        // E.g. visible 2300 hides only 100, under 600, so the first-pass height
                        // returns.
                        layoutParams.height = fixer.fullHeight
                    }
                    fixer.contentView.requestLayout()
                    fixer.visibleBottom = currentHeight
                }
            }

            else -> {
                val builder = target as DialogBuilder
                builder.contentView().viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The content view's measured size is stored in the builder once its first layout
                // pass has completed.
                builder.width = builder.contentView().width
                builder.height = builder.contentView().height
                val popupMenu = builder.popupWindow
                popupMenu?.isShowing
            }
        }
    }
}
