// Reaches the package-private delayed-pause step of the served lifecycle-process library's
// ProcessLifecycleOwner (R8 merged that step into app.listener.DispatchRunnable as
// ProcessLifecycleOwner.a). Used only by that merged case, which the app's own code never
// constructs.
package androidx.lifecycle;

public final class ProcessLifecyclePause {
    /** What the owner's delayed-pause runnable does: send pause, then stop, where due. */
    public static void a(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded();
        owner.dispatchStopIfNeeded();
    }
}
