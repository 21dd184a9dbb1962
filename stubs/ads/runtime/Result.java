// Stand-in for an internal piece of a coroutine runtime (a completed step's result), which the
// build does not have. Used only by merged cases of app.media.util.DispatchTask that the app's own
// code never constructs; also the base of the Vungle SDK's error classes in ads.runtime (reason,
// message, cause), which the app's own code never constructs either.
package ads.runtime;

public class Result {
    public final Object value;

    public final ads.analytics.ErrorReason reason;
    public final Throwable cause;

    public Result(Object value) {
        this.value = value;
        this.reason = null;
        this.cause = null;
    }

    /** An SDK error result: its reason, its message (kept as the value) and its cause. */
    public Result(ads.analytics.ErrorReason reason, String message, Throwable cause) {
        this.value = message;
        this.reason = reason;
        this.cause = cause;
    }
}
