/*
 * Defers one callback to whatever runs it as a Runnable. Each instance stores a target object, an
 * int argument and an opcode, and run() switches on the opcode to cast the target and hand it the
 * argument. Opcode 0 reports a failed font retrieval, opcode 1 turns an audio focus change code
 * into player and focus-state updates, and the other opcodes pass the pair to static helpers.
 */
package ads.mediation;

import player.AudioFocusListener;
import player.AudioFocusManager;
import player.ExoPlayerImpl;
import player.PlayerControl;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.h2_2;
import com.applovin.impl.sdk.h_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.D1_2;
import com.inmobi.media.D5;
import com.inmobi.media.s1_2;
import com.inmobi.media.u;
import com.inmobi.media.w5_2;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 8 have their own case, and any other value takes
     * the default branch.
     */
    public final int opcode;
    public final int arg;
    public final Object target;

    /**
     * Note the parameter order: target first, then the argument, then the opcode last.
     */
    public TaskRunnable(Object target, int arg, int i) {
        this.opcode = i;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.arg);
                return;
            case 1:
                // Audio focus change
                AudioFocusListener listener = (AudioFocusListener) this.target;
                int i = this.arg;
                AudioFocusManager audioFocusManager = listener.audioFocusManager;
                // Value passed as the second argument to updatePlayWhenReady: it stays 2 while the
                // player wants to play and drops to 1 when it does not.
                int i2 = 2;
                switch (i) {
                    case -3:
                    case -2:
                        // Code -3 only records focus state 3 and leaves playback untouched; code
                        // -2 carries on below.
                        if (i != -2) {
                            audioFocusManager.setAudioFocusState(3);
                            return;
                        }
                        PlayerControl playerControl = audioFocusManager.playerControl;
                        // Without a player control, only the focus state changes.
                        if (playerControl != null) {
                            ExoPlayerImpl exoPlayerImpl = playerControl.player;
                            boolean playWhenReady = exoPlayerImpl.getPlayWhenReady();
                            if (!playWhenReady) {
                                i2 = 1;
                            }
                            // The first argument is 0 here, -1 on full loss and 1 on gain; the
                            // third keeps the current play-when-ready flag, so a playing player
                            // gets (0, 2, true).
                            exoPlayerImpl.updatePlayWhenReady(0, i2, playWhenReady);
                        }
                        audioFocusManager.setAudioFocusState(2);
                        return;
                    case -1:
                        PlayerControl playerControl2 = audioFocusManager.playerControl;
                        if (playerControl2 != null) {
                            ExoPlayerImpl exoPlayerImpl2 = playerControl2.player;
                            boolean playWhenReady2 = exoPlayerImpl2.getPlayWhenReady();
                            if (!playWhenReady2) {
                                i2 = 1;
                            }
                            exoPlayerImpl2.updatePlayWhenReady(-1, i2, playWhenReady2);
                        }
                        // Full loss gives up focus instead of setting a state.
                        audioFocusManager.abandonAudioFocus();
                        return;
                    case 0:
                    // Code 0 and any unlisted code are ignored.
                    default:
                        return;
                    case 1:
                        // Gain sets state 1 before telling the player, and passes 1 for both
                        // leading arguments.
                        audioFocusManager.setAudioFocusState(1);
                        PlayerControl playerControl3 = audioFocusManager.playerControl;
                        if (playerControl3 != null) {
                            ExoPlayerImpl exoPlayerImpl3 = playerControl3.player;
                            exoPlayerImpl3.updatePlayWhenReady(1, 1, exoPlayerImpl3.getPlayWhenReady());
                            return;
                        }
                        return;
                }
            // Every branch of the inner switch returns, so case 1 never falls through into this
            // one.
            case 2:
                h2_2.f((h2_2) this.target, this.arg);
                return;
            case 3:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) this.target, this.arg);
                return;
            case 4:
                h_2.b((h_2.a_2) this.target, this.arg);
                return;
            case 5:
                D1_2.x((D1_2) this.target, this.arg);
                return;
            case 6:
                D5.a((D5) this.target, this.arg);
                return;
            case 7:
                u.b(this.arg, (s1_2) this.target);
                return;
            case 8:
                w5_2.a((w5_2) this.target, this.arg);
                return;
            // Opcode 9 and any out-of-range opcode end up here.
            default:
                MaxAdPlacer.a((MaxAdPlacer) this.target, this.arg);
                return;
        }
    }

    /**
     * Shortcut that fixes the opcode at 7 and takes the argument before the target.
     */
    public TaskRunnable(int arg, s1_2 target) {
        this.opcode = 7;
        this.arg = arg;
        this.target = target;
    }
}
