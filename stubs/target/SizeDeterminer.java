package target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * Stands in for Glide's package-private ViewTarget.SizeDeterminer, which the build cannot reach:
 * the view whose size is awaited, the callbacks waiting for it and the pre-draw listener
 * (app.filemanager.FileSavedPreDrawListener, kind 1) that reports the size once the view has one.
 */
public final class SizeDeterminer {
    public final View view;
    public final ArrayList<SizeReadyCallback> cbs = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener layoutListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * The usable size along one axis: the layout parameter less padding when it is fixed, else the
     * laid-out size less padding; WRAP_CONTENT with no size yet asks for the original size, and 0
     * means wait for a later layout pass.
     */
    public int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        int fromParams = paramSize - paddingSize;
        if (fromParams > 0) {
            return fromParams;
        }
        // Glide waits here only when waitForLayout is set; this stub always waits on a requested
        // layout.
        if (view.isLayoutRequested()) {
            return 0;
        }
        int fromView = viewSize - paddingSize;
        if (fromView > 0) {
            return fromView;
        }
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Target.SIZE_ORIGINAL;
        }
        return 0;
    }
}
