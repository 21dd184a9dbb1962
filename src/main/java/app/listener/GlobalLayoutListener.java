/*
 * Relays global-layout callbacks from a view tree to one of three handlers chosen by mode. The
 * fields owner, first and second hold that handler's arguments as plain objects, and each branch
 * casts them back. Mode 0 scrolls a ConstraintLayout so a TextView stays inside the part of the
 * window that is still visible. Mode 1, and every other mode, pass their objects on to static
 * methods in other classes. A mode paired with the wrong objects throws ClassCastException on the
 * first layout pass.
 */
package app.listener;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.impl.a1_2;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.ya_2;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object owner;
    public final Object first;
    public final Object second;

    public GlobalLayoutListener(Object owner, Object first, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0: {
                // Keeps the text view visible above the soft keyboard
                View root = (ConstraintLayout) owner;
                View anchor = (TextView) first;
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // The hidden strip is the root view's height minus the visible frame's bottom, and
                // more than 100 pixels counts as covered; for example, a root of 2000 with a frame
                // bottom of 1200 leaves 800 hidden.
                if (root.getRootView().getHeight() - rect.bottom > 100) {
                    int[] location = new int[2];
                    anchor.getLocationInWindow(location);
                    // This is how far the anchor's bottom edge lies below the visible frame; for
                    // example, an anchor at y 1500 with height 100 and a frame bottom of 1200
                    // gives a scroll of 400.
                    int scrollY = anchor.getHeight() + location[1] - rect.bottom;
                    boolean keyboardShown;
                    try {
                        Rect visible = new Rect();
                        root.getWindowVisibleDisplayFrame(visible);
                        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
                        // A second check in density units: the root's own bottom must be more than
                        // 120 dp (360 px at density 3) past the frame. If this check throws, it
                        // counts as no keyboard and the scroll is reset.
                        keyboardShown = root.getBottom() - visible.bottom > 120 * metrics.density;
                    } catch (Exception e) {
                        keyboardShown = false;
                    }
                    if (keyboardShown) {
                        root.scrollTo(0, scrollY);
                    } else {
                        root.scrollTo(0, 0);
                    }
                } else {
                    root.scrollTo(0, 0);
                }
                return;
            }
            case 1:
                a1_2.j((a1_2) owner, (View) first, (FrameLayout) second);
                return;
            default:
                // Every mode other than 0 and 1 lands here, so first must then hold a byte array.
                byte[] bArr = (byte[]) first;
                ya_2.a((ya_2) owner, bArr, (WatermarkData) second);
                return;
        }
    }
}
