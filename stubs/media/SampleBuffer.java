// Stand-in for an internal piece of ExoPlayer (SampleQueue with its private DRM fields), used only
// by the default case of app.dispatch2.DispatchTask that the app's own code never constructs.
package media;

import app.media.DrmSessionRef;

public abstract class SampleBuffer {
    public DrmSessionRef drmSession;
    public Object drmEvents;
    public Object downstreamFormat;

    public abstract void reset(boolean resetUpstreamFormat);
}
