package details;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/** The chat details screen's audio player: played while the screen is shown, released with it. */
public final class PlayerHolder {
    public final ExoPlayer player;

    public PlayerHolder(Context context) {
        // Built at construction. It holds player resources until it is released.
        this.player = new ExoPlayer.Builder(context).build();
    }
}
