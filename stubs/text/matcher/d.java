// Stand-in for an internal piece of ExoPlayer: VideoFrameReleaseHelper's display listener, which
// is private. Used only by a merged case of app.dispatch.SwitchingCallback (h(Display)) that the
// app's own code never constructs.
package text.matcher;

import android.view.Display;

public interface d {
    /** The default display changed, or is null when there is none. */
    void h(Display display);
}
