// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdSize: a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Width in pixels for the given context; FULL_WIDTH is the screen width. */
    public int getWidthInPixels(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return width == FULL_WIDTH ? context.getResources().getDisplayMetrics().widthPixels : Math.round(width * density);
    }

    /** Height in pixels for the given context; an automatic height counts as a standard banner. */
    public int getHeightInPixels(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // An automatic height is always 50 dp here, while the SDK picks 32, 50 or 90 dp by screen
        // height.
        return Math.round((height < 0 ? 50 : height) * density);
    }

    /** An anchored adaptive banner: full given width, about 15% as tall, 50 to 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        int h = Math.max(50, Math.min(90, Math.round(widthDp * 0.15f)));
        return new AdSize(widthDp, h);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
