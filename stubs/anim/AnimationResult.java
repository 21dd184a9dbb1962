// Stand-in for an internal piece of lottie (LottieResult's fields, private in lottie 4.2.2), used
// only by a merged case of app.dispatch2.DispatchTask (kind 7) that the app's own code never
// constructs.
package anim;

/** Either a value or the exception that stopped it. */
public final class AnimationResult {
    public final Object value;
    public final Throwable exception;

    public AnimationResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public AnimationResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
