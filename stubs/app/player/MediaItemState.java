// Stand-in for an internal piece of ExoPlayer (the player's per-media-item holder), which the build
// cannot reach. Used only by a merged case of app.media.util.DispatchTask.
package app.player;

public class MediaItemState {
    public Timeline2 timeline;
}
