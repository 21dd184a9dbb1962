// Stand-in for an internal piece of ExoPlayer (a DRM session held in a SampleQueue's private
// fields), used only by the default case of app.dispatch2.DispatchTask that the app's own code
// never constructs.
package app.media;

public interface DrmSessionRef {
    /** Releases the session for the given event dispatcher. */
    void release(Object eventDispatcher);
}
