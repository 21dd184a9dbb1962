// Stand-in for the Firebase datatransport runtime's context provider (not served by any
// registry): it holds the application context that the runtime's factories read.
package common;

import android.content.Context;

public final class ContextHandle {
    public final Context context;
    public final int kind;

    public ContextHandle(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
