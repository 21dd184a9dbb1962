// Stand-in for an internal piece of ExoPlayer (AudioFocusManager's private focus-change listener),
// which the build cannot reach. Used only by a merged case of ads.mediation.TaskRunnable that the
// app's own code never constructs.
package player;

public class AudioFocusListener {
    public final AudioFocusManager audioFocusManager;

    public AudioFocusListener(AudioFocusManager audioFocusManager) {
        this.audioFocusManager = audioFocusManager;
    }
}
