// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's network library (a response
// body), which the build does not have; used only by a merged case of app.core.SharedHolder that
// the app's own code never constructs.
package com.bytedance.sdk.component.LD.Lxb;

import java.io.Closeable;
import java.io.InputStream;

public abstract class VVE implements Closeable {
    /** The body's length in bytes, or -1 when unknown. */
    public abstract long Lxb();

    /** The body's bytes. */
    public abstract InputStream lk();
}
