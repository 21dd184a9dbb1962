// Stand-in for an internal piece of ExoPlayer (the player's renderer-event component listener,
// private in ExoPlayerImpl), which the build cannot reach. Used only by merged cases
// (app.dispatch4.EventPoster/EventTask) that the app's own code never constructs.
package player;

public class PlayerHolder {
    /** The player whose analytics the renderer events go to. */
    public ExoPlayerImpl exoPlayer;
    /** The same player, as the display-change events read it. */
    public ExoPlayerImpl impl;

    public PlayerHolder(ExoPlayerImpl exoPlayer) {
        this.exoPlayer = exoPlayer;
        this.impl = exoPlayer;
    }
}
