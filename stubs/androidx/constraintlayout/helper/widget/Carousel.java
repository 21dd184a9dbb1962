// Stand-in for an internal piece of ConstraintLayout 2.x (the Carousel helper's deferred update
// runnable); the served constraintlayout 1.1.3 has no Carousel. Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package androidx.constraintlayout.helper.widget;

public class Carousel {
    /** The carousel's deferred item update; this stand-in has no items to update. */
    public static void a(Carousel carousel) {
    }
}
