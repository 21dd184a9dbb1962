// Stand-in for an internal piece of lottie (LottieTask's private listener sets), used only by a
// merged case of app.dispatch2.DispatchTask (kind 7) that the app's own code never constructs.
package anim;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class AnimationTask {
    public final LinkedHashSet successListeners = new LinkedHashSet<>();
    public final LinkedHashSet failureListeners = new LinkedHashSet<>();
    public volatile AnimationResult result;

    public static void notifyFailureListeners(AnimationTask task, Throwable exception) {
        ArrayList<Object> listeners;
        synchronized (task) {
            listeners = new ArrayList<>(task.failureListeners);
        }
        // With no failure listeners nothing happens here; lottie logs a warning instead.
        for (Object listener : listeners) {
            ((ResultListener) listener).onResult(exception);
        }
    }
}
