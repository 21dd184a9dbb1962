package utils;

/**
 * What a file details page tells its host: shown, closed, shared, reposted, the item at an index
 * deleted, its view gone. Also converts dp to pixels for the saved-files screen.
 */
public abstract class ScreenUtils {

    public abstract void start();

    public abstract void onClose();

    public abstract void onShare();

    public abstract void onRepost();

    /**
     * index is the position of the deleted item.
     */
    public abstract void onDelete(int index);

    public abstract void release();

    /** dp in pixels of the device's screen, rounded. */
    public static int dpToPx(float dp) {
        // Forwards to screen.ScreenUtils, a different class with the same simple name.
        return screen.ScreenUtils.dpToPx(dp);
    }
}
