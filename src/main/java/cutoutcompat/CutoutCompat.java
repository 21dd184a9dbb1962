package cutoutcompat;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets a window lay out into the display cutout on the short edges.
 */
public final class CutoutCompat {
    private CutoutCompat() {
    }

    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        // The cutout mode field exists from API 28 on. Older devices and null attributes are left
        // unchanged.
        if (attributes != null && Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
