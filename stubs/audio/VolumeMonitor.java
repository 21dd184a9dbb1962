// Stand-in for an internal piece of an SDK the build does not have (a volume watcher whose refresh
// is posted). Used only by a merged case of app.listener.DispatchRunnable that the app's own code
// never constructs.
package audio;

import android.content.Context;
import android.media.AudioManager;

public class VolumeMonitor {
    public AudioManager audioManager;
    public int streamType = AudioManager.STREAM_MUSIC;
    public int volume;

    public VolumeMonitor(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Reads the current stream volume again. */
    public void refresh() {
        if (audioManager != null) {
            volume = audioManager.getStreamVolume(streamType);
        }
    }
}
