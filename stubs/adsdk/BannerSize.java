// Stand-in for the Vungle (Liftoff) SDK's banner size class (com.vungle.ads.VungleAdSize, here under
// the package its callers import), which the build does not have. Used only by
// ads.vungle.BannerInitListener, which the app's own code never constructs.
package adsdk;

public class BannerSize {
    private final int width;
    private final int height;

    /** width and height in dp. */
    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
