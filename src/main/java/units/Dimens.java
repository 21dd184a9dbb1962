package units;

import screen.ScreenUtils;

/** Dimensions for list decorations. */
public final class Dimens {

    private Dimens() {
    }

    /** dp in pixels of the screen's density. */
    public static int dp(float dp) {
        // Conversion and rounding are left to screen.ScreenUtils.dpToPx.
        return ScreenUtils.dpToPx(dp);
    }
}
