// Stand-in for an internal piece of a flow runtime (a collector). Used only by a merged case of
// app.media.util.DispatchTask.
package ads.flow;

import ads.runtime.Result;

public interface FlowTarget {
    void onEmit(Result result);
}
