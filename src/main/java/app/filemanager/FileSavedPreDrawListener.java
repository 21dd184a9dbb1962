/*
 * A pre-draw listener with two jobs, chosen by constructor. Built from the activity, it sizes the
 * tab indicator container from the tab layout's measured width once, then unregisters itself.
 * Built from a SizeDeterminer, it waits until the target view yields usable width and height,
 * reports them to every pending request, then detaches the determiner's listener and clears the
 * pending list. Every path returns true, so drawing is never cancelled.
 */
package app.filemanager;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import kotlin.jvm.internal.Intrinsics;
import utils.ScreenUtils;
import com.bumptech.glide.request.SingleRequest;
import target.SizeDeterminer;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileSavedPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int id;
    /**
     * Either the activity for id 0 or a WeakReference to a SizeDeterminer for id 1; the weak
     * reference keeps a registered listener from holding the determiner alive.
     */
    public final Object owner;

    public FileSavedPreDrawListener(FileSavedActivity activity) {
        this.id = 0;
        this.owner = activity;
    }

    @Override
    public final boolean onPreDraw() {
        Object item = this.owner;
        switch (id) {
            case 0:
                FileSavedActivity activity = (FileSavedActivity) item;
                int i = FileSavedActivity.defaultTabIndex;
                ((ActivityFileSavedBinding) activity.getBinding()).tabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                // Integer third of the tab layout width: 1080 px gives 360, and the container then
                // becomes 360 plus 4 dp converted to pixels.
                activity.indicatorWidth = ((ActivityFileSavedBinding) activity.getBinding()).tabLayout.getWidth() / 3;

                FrameLayout.LayoutParams layoutParams = activity.containerLayoutParams;
                if (layoutParams == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("indicatorShadowParams");
                    throw null;
                }
                layoutParams.width = activity.indicatorWidth + ScreenUtils.dpToPx(4.0f);
                FileSavedActivity activity2 = (FileSavedActivity) item;
                ActivityFileSavedBinding binding = (ActivityFileSavedBinding) activity2.getBinding();

                FrameLayout.LayoutParams layoutParams2 = activity2.containerLayoutParams;
                if (layoutParams2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("indicatorShadowParams");
                    throw null;
                }
                binding.containerLayout.setLayoutParams(layoutParams2);
                return true;
            default:
                SizeDeterminer sizeDeterminer = (SizeDeterminer) ((WeakReference) item).get();
                // A collected determiner or an empty callback list leaves nothing to do.
                if (sizeDeterminer == null) return true;

                ArrayList callbacks = sizeDeterminer.cbs;
                if (callbacks.isEmpty()) return true;

                View targetView = sizeDeterminer.view;
                // The horizontal and vertical padding sums are passed to getTargetDimen with the
                // view size and the layout-param size; missing layout params count as 0.
                int targetViewWidth = targetView.getPaddingLeft() + targetView.getPaddingRight();
                int targetViewHeight = targetView.getPaddingTop() + targetView.getPaddingBottom();
                ViewGroup.LayoutParams targetViewLayoutParams = targetView.getLayoutParams();
                int targetWidth = targetViewLayoutParams != null ? targetViewLayoutParams.width : 0;
                int width = sizeDeterminer.getTargetDimen(targetView.getWidth(), targetWidth, targetViewWidth);
                ViewGroup.LayoutParams targetViewLayoutParams2 = targetView.getLayoutParams();
                int targetHeight = targetViewLayoutParams2 != null ? targetViewLayoutParams2.height : 0;
                int height = sizeDeterminer.getTargetDimen(targetView.getHeight(), targetHeight, targetViewHeight);

                // A dimension is usable when it is positive or exactly Integer.MIN_VALUE;
                // otherwise the listener stays registered and retries on the next pre-draw.
                boolean isValidWidth = width > 0 || width == Integer.MIN_VALUE;
                boolean isValidHeight = height > 0 || height == Integer.MIN_VALUE;
                if (!isValidWidth || !isValidHeight) return true;

                // Iterates a copy, so callbacks that change cbs during onSizeReady cannot disturb
                // the loop. Each entry must be a SingleRequest, or the cast throws.
                for (Iterator iterator = (new ArrayList<>(callbacks)).iterator(); iterator.hasNext(); ) {
                    SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                    ((SingleRequest) callback).onSizeReady(width, height);
                }
                ViewTreeObserver treeObserver = targetView.getViewTreeObserver();
                // removeOnPreDrawListener on a dead observer throws IllegalStateException, hence
                // the isAlive check.
                if (treeObserver.isAlive()) {
                    treeObserver.removeOnPreDrawListener(sizeDeterminer.layoutListener);
                }
                // With the listener and callbacks cleared, any later pre-draw through this object
                // finds an empty list and returns at once.
                sizeDeterminer.layoutListener = null;
                callbacks.clear();
                return true;
        }
    }

    public FileSavedPreDrawListener(SizeDeterminer sizeDeterminer) {
        this.id = 1;
        this.owner = new WeakReference<>(sizeDeterminer);
    }
}
