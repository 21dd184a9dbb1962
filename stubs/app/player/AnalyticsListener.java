// Stand-in for an internal piece of ExoPlayer (a listener told of display changes), which the build
// cannot reach under this name. Used only by a merged case of app.media.util.DispatchTask.
package app.player;

public interface AnalyticsListener {
    void onDisplaySpecChanged(Object displaySpec);
}
