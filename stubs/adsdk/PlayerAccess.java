// Stand-in for an internal piece of the Pangle (bytedance) ad SDK, which the build does not have:
// the accessors of its video controller's stall tracking, used only by a merged case of
// app.dispatch2.DispatchTask (kind 19) that the app's own code never constructs.
package adsdk;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.core.NXR.ZU.lk;

public final class PlayerAccess {
    private PlayerAccess() {
    }

    /** The player the controller drives, or null once released. */
    public static Object Lxb(lk controller) {
        return controller.player;
    }

    /** The last position seen, Long.MIN_VALUE before the first. */
    public static long LD(lk controller) {
        return controller.lastPosition;
    }

    public static void LD(lk controller, long bufferingTime) {
        controller.bufferingTime = bufferingTime;
    }

    public static void lk(lk controller, long position) {
        controller.lastPosition = position;
    }

    /** Whether a stall (event 701) has been reported and not yet ended. */
    public static boolean lk(lk controller) {
        return controller.stalled;
    }

    public static void Lxb(lk controller, boolean stalled) {
        controller.stalled = stalled;
    }

    /** How long the position has not moved, in ms. */
    public static long ZU(lk controller) {
        return controller.stallTime;
    }

    public static void Lxb(lk controller, long stallTime) {
        controller.stallTime = stallTime;
    }

    /** The polling interval in ms. */
    public static long JXs(lk controller) {
        return controller.interval;
    }

    /** The buffering time summed over the ended stalls. */
    public static long lc(lk controller) {
        return controller.bufferingTime;
    }

    public static void ebl(lk controller) {
        controller.bufferingCount++;
    }

    public static Handler OY(lk controller) {
        return controller.handler;
    }

    /** Hands an info event (701 stall start, 702 stall end) to the controller's listener. */
    public static void Lxb(lk controller, int what, int extra) {
        controller.onInfo(what, extra);
    }

    /** Hands a progress update to the controller's listener. */
    public static void Lxb(lk controller, long position, long duration) {
        controller.onProgress(position, duration);
    }
}
