// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache (its preloader
// settings), which the build does not have. Used only by a merged case of app.ads5.AdSession.
package proxy;

public class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();

    /** The most bytes preloaded per video. */
    public volatile int maxSize;

    public static PreloadManager get() {
        return INSTANCE;
    }
}
