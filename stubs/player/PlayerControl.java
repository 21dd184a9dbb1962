// Stand-in for an internal piece of ExoPlayer (the player's audio focus component listener, private
// in ExoPlayerImpl), which the build cannot reach. Used only by a merged case of
// ads.mediation.TaskRunnable that the app's own code never constructs.
package player;

public class PlayerControl {
    /** The player that audio focus changes are applied to. */
    public ExoPlayerImpl player;

    public PlayerControl(ExoPlayerImpl player) {
        this.player = player;
    }
}
