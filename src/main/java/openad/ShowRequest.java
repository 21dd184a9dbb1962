package openad;

import android.app.Dialog;

/**
 * One request to show the app open ad: the ad unit config, the placement name logged with it, the
 * dialog shown before the ad (mode 1 shows it first and the ad a second later), whether the ad
 * runs in immersive mode, and whether the show gate is skipped.
 */
public final class ShowRequest {
    public final Object config;
    public final Object placement;
    public final Dialog dialog;
    public final int mode;
    public final boolean immersive;
    public final boolean bypassGate;

    /**
     * dialog may be null; ShowTask.onResult dismisses it only when it is set and still showing.
     */
    public ShowRequest(Object config, Object placement, Dialog dialog, int mode, boolean immersive, boolean bypassGate) {
        this.config = config;
        this.placement = placement;
        this.dialog = dialog;
        this.mode = mode;
        this.immersive = immersive;
        this.bypassGate = bypassGate;
    }
}
