// Stand-in for an internal piece of the Pangle (bytedance) ad SDK, which the build does not have:
// its video controller, read only by a merged case of app.dispatch2.DispatchTask (kind 19) that
// the app's own code never constructs.
package com.bytedance.sdk.openadsdk.core.NXR.ZU;

import android.os.Handler;

public abstract class lk {
    public Object player;
    public long lastPosition = Long.MIN_VALUE;
    public boolean stalled;
    public long stallTime;
    public long interval = 200L;
    public long bufferingTime;
    public int bufferingCount;
    public Handler handler;

    /** Current position in ms. */
    public abstract long kqm();

    /** Whether it is playing. */
    public abstract boolean lc();

    /** Duration in ms. */
    public abstract long VVE();

    /** Whether playback has completed. */
    public abstract boolean LD();

    public abstract void onInfo(int what, int extra);

    public abstract void onProgress(long position, long duration);
}
