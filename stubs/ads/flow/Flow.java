// Stand-in for an internal piece of a flow runtime (a flow's latest value). Used only by a merged
// case of app.media.util.DispatchTask.
package ads.flow;

import ads.runtime.Result;

public class Flow {
    public volatile Result latest;

    public static void handle(Flow flow, Result result) {
        flow.latest = result;
    }
}
