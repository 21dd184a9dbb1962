// Stand-in for an internal piece of ExoPlayer (its package-private StreamVolumeManager), which the
// build cannot reach. Used only by a merged case of app.media.util.StreamVolumeReceiver that the
// app's own code never constructs.
package app.player;

import android.os.Handler;

public class StreamVolumeManager {
    /** The handler volume changes are processed on. */
    public final Handler handler;

    public StreamVolumeManager(Handler handler) {
        this.handler = handler;
    }
}
