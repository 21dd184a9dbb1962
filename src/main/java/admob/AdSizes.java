package admob;

import com.google.android.gms.ads.AdSize;

/** The banner sizes the ad containers ask for. */
public final class AdSizes {
    /** The medium rectangle, 300 x 250 dp. */
    public static final AdSize rectangleSize = AdSize.MEDIUM_RECTANGLE;

    /**
     * Private constructor: only the static sizes are meant to be used.
     */
    private AdSizes() {
    }
}
