package display;

import screen.ScreenUtils;

/** Screen sizes for list decorations. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp in pixels of the screen's density. */
    public static int dpToPx(float dp) {
        // This only delegates. The density and rounding come from ScreenUtils.
        return ScreenUtils.dpToPx(dp);
    }
}
