// Stand-in for an internal piece of an ad SDK's video player (its player thread and handler), which
// the build does not have. Used only by merged cases of app.concurrent.TaskRunner that the app's
// own code never constructs. Messages go to the player thread, where nothing plays them.
package player;

import android.os.Handler;
import android.os.HandlerThread;

public class VideoPlayer {
    public HandlerThread thread;
    public Handler handler;

    /** Starts the player thread and its handler when they are not running. */
    public static void ensureThread(VideoPlayer player) {
        synchronized (player) {
            if (player.thread == null || !player.thread.isAlive()) {
                player.thread = new HandlerThread("video_player");
                player.thread.start();
                player.handler = new Handler(player.thread.getLooper());
            }
        }
    }

    public static Handler getHandler(VideoPlayer player) {
        return player.handler;
    }
}
