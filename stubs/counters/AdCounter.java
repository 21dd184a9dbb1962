// Stand-in for an internal piece of ExoPlayer (the renderer's decoder counters handed to the
// event dispatcher), which the build cannot reach under this name. Used only by merged cases
// (app.dispatch4.EventPoster/EventTask) that the app's own code never constructs.
package counters;

public class AdCounter {
    /** Times the renderer was enabled and disabled. */
    public int enabledCount;
    public int disabledCount;
}
