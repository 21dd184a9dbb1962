// Stand-in for an internal piece of ConstraintLayout 2 (MotionLayout's ViewTransition), which the
// served ConstraintLayout 1.1.3 does not have. Used only by a merged case of
// app.media.util.DispatchTask that the app's own code never constructs.
package androidx.constraintlayout.motion.widget;

import android.view.View;

public class ViewTransition {
    /** Runs the transition's deferred step on the views; without MotionLayout there is none. */
    public static void a(ViewTransition transition, View[] views) {
    }
}
