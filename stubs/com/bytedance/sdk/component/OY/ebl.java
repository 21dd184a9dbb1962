// Stand-in for an internal piece of the Pangle (bytedance) ad SDK, which the build does not have:
// its prioritized FutureTask, used only by a merged case of app.dispatch2.DispatchTask (kind 12)
// that the app's own code never constructs.
package com.bytedance.sdk.component.OY;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ebl<V> extends FutureTask<V> {
    public final int priority;
    public final int kind;

    public ebl(Callable<V> callable, int priority, int kind) {
        super(callable);
        this.priority = priority;
        this.kind = kind;
    }
}
