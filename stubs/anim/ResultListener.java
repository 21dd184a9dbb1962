// Stand-in for an internal piece of lottie (its task listener), used only by a merged case of
// app.dispatch2.DispatchTask (kind 7) that the app's own code never constructs.
package anim;

public interface ResultListener {
    void onResult(Object result);
}
