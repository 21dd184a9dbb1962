// Stand-in for an internal piece of a library's thread factory (the priority and StrictMode policy
// of its threads), which the build does not have. Used only by a merged case of
// app.media.util.DispatchTask that the app's own code never constructs.
package app.concurrent;

import android.os.StrictMode;

public class ThreadConfig {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
