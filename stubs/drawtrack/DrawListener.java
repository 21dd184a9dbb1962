// Stand-in for an internal piece of an ad SDK (the draw listener of its first-draw monitor), which
// the build does not have. Used only by a merged case of app.concurrent.TaskRunner that the app's
// own code never constructs. It notes whether the window has drawn.
package drawtrack;

import android.view.ViewTreeObserver;

public class DrawListener implements ViewTreeObserver.OnDrawListener {
    /** The task that installed this listener. */
    public final Runnable owner;
    public volatile boolean drawn;

    public DrawListener(Runnable owner) {
        this.owner = owner;
    }

    @Override
    public void onDraw() {
        drawn = true;
    }
}
