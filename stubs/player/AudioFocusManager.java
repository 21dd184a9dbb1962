// Stand-in for an internal piece of ExoPlayer (com.google.android.exoplayer2.AudioFocusManager,
// package-private), which the build cannot reach. Used only by a merged case of
// ads.mediation.TaskRunnable that the app's own code never constructs. It keeps the focus state
// (0 no focus, 1 focus, 2 lost for a while, 3 lost for a while and ducked).
package player;

public class AudioFocusManager {
    /** Where focus changes go; null when no player is attached. */
    public PlayerControl playerControl;
    public int audioFocusState;

    public AudioFocusManager(PlayerControl playerControl) {
        this.playerControl = playerControl;
    }

    public void setAudioFocusState(int state) {
        this.audioFocusState = state;
    }

    /** Gives up audio focus. */
    public void abandonAudioFocus() {
        // Only the state changes here; ExoPlayer also gives focus back through AudioManager.
        setAudioFocusState(0);
    }
}
