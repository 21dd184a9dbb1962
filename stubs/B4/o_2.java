// Stand-in for an internal piece of ExoPlayer (VideoFrameReleaseHelper's private vsync fields).
// Used only by a merged case of app.dispatch.SwitchingCallback (h(Display)) that the app's own code
// never constructs.
package B4;

public class o_2 {
    /** The display's refresh interval in ns, or C.TIME_UNSET. */
    public long j;
    /** The vsync offset in ns, or C.TIME_UNSET. */
    public long k;
}
