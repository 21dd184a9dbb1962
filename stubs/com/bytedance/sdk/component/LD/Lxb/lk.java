// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's network library (the callback
// of an enqueued request), which the build does not have; implemented only by a merged case of
// app.core.SharedHolder that the app's own code never constructs.
package com.bytedance.sdk.component.LD.Lxb;

import java.io.IOException;

public interface lk {
    /** The request failed. */
    void Lxb(LD_2 call, IOException error);

    /** The request got a response. */
    void Lxb(LD_2 call, IeN response);
}
