// Stand-in for an internal piece of an SDK (a receiver of errors). Used only by a merged case of
// app.media.util.DispatchTask that the app's own code never constructs.
package app.errors;

public interface ErrorTarget {
    void onError(Throwable throwable);
}
