// Stand-in for an internal piece of an SDK (reports an error to its receiver). Used only by a
// merged case of app.media.util.DispatchTask.
package app.errors;

public final class ErrorRelay {
    private ErrorRelay() {
    }

    public static void report(ErrorTarget target, Throwable throwable) {
        target.onError(throwable);
    }
}
