// Stand-in for an internal piece of a flow runtime (emits to a collector). Used only by a merged
// case of app.media.util.DispatchTask.
package ads.flow;

import ads.runtime.Result;

public final class FlowRelay {
    private FlowRelay() {
    }

    public static void emit(FlowTarget target, Result result) {
        target.onEmit(result);
    }
}
