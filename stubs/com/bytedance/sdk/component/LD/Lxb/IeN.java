// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's network library (a response),
// which the build does not have; used only by a merged case of app.core.SharedHolder that the
// app's own code never constructs.
package com.bytedance.sdk.component.LD.Lxb;

import java.io.Closeable;

public abstract class IeN implements Closeable {
    /** Whether the request succeeded. */
    public abstract boolean ZU();

    /** The response body, or null. */
    public abstract VVE lc();
}
