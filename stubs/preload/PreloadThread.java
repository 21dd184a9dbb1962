// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache (its preloader
// thread), which the build does not have. Used only by a merged case of app.ads5.AdSession. With
// no proxy running there is nothing to preload, so the thread ends at once.
package preload;

public class PreloadThread extends Thread {
    @Override
    public void run() {
    }
}
