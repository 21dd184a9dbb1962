// Stand-in for an internal piece of ExoPlayer (a timeline period as the player reads it), which the
// build cannot reach under this name. Used only by a merged case of app.media.util.DispatchTask
// that the app's own code never constructs.
package app.player;

public class PeriodWindow {
    /** The period's start within its window, in microseconds. */
    public long positionInWindowUs;
}
